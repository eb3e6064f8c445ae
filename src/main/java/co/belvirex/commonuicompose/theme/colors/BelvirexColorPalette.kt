/*
 * Bundles core, text, button and state colours into one value that Compose treats as stable
 * through @Immutable.
 */
package co.belvirex.commonuicompose.theme.colors

import androidx.compose.runtime.Immutable

@Immutable
data class BelvirexColorPalette(
    val coreColors: BelvirexCoreColors,
    val textColors: BelvirexTextColors,
    val buttonColors: BelvirexButtonColors,
    val stateColors: BelvirexStateColors
)
