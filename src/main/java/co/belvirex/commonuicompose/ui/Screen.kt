/*
 * A serializable navigation destination that pairs a route key with its shown title.
 */
package co.belvirex.commonuicompose.ui

import kotlinx.serialization.Serializable

@Serializable
data class Screen(val route: String, val title: String)
