/*
 * Groups the eight button colors, fill, text, outline and shadow, for the primary and secondary
 * button styles into one value.
 */
package co.belvirex.commonuicompose.theme.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Promises Compose that these read-only properties never change after construction, so equal
 * instances let dependent composables skip recomposition.
 */
@Immutable
data class BelvirexButtonColors(
    val primaryFill: Color,
    val primaryText: Color,
    val primaryOutlineColor: Color,
    val primaryShadowColor: Color,
    val secondaryFill: Color,
    val secondaryText: Color,
    val secondaryOutlineColor: Color,
    val secondaryShadowColor: Color
)
