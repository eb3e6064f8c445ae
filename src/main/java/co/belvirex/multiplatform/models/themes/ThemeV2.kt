/*
 * Top-level version-two theme, holding only an optional colour set.
 */
package co.belvirex.multiplatform.models.themes

import kotlinx.serialization.Serializable

@Serializable
data class ThemeV2(val colorsV2: ColorsV2?)
