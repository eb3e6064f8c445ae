/*
 * Version-one theme colours from config: a primary and a tertiary colour string, each nullable,
 * under one nullable group.
 */
package co.belvirex.multiplatform.models.components.specifications

import kotlinx.serialization.Serializable

@Serializable
data class ColorsV1(val themeColorsV1: ThemeColorsV1?) {

    // Colour strings such as "#1E88E5"
    @Serializable
    data class ThemeColorsV1(
        val colorPrimary: String?,
        val colorTertiary: String?,
    )
}
