package co.belvirex.commonuicompose.ui

import kotlinx.serialization.Serializable

/**
 * A top-level destination of the app, reached from the side drawer or the bottom bar.
 */
@Serializable
data class Screen(val route: String, val title: String)
