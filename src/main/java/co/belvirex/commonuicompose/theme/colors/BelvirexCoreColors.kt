/*
 * Holds page, surface, divider, icon and brand colours; the mapper fills absent or unparsable
 * config entries from the light palette, as MainActivityTest expects.
 */
package co.belvirex.commonuicompose.theme.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class BelvirexCoreColors(
    val pageColor: Color,
    val headerBackground: Color,
    val inputBackground: Color,
    val modalBackground: Color,
    val tabBar: Color,
    val dividingLines: Color,
    val primaryIcon: Color,
    val secondaryIcon: Color,
    val brandColorPrimary: Color
)
