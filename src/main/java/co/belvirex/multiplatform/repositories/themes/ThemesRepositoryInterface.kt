/*
 * Read-only view of theme data: a state flow for the V2 theme, the V1 colours, and the four
 * palette groups, each null when absent.
 */
package co.belvirex.multiplatform.repositories.themes

import co.belvirex.multiplatform.models.components.specifications.ColorsV1
import co.belvirex.multiplatform.models.themes.ColorsV2.ColorPalette
import co.belvirex.multiplatform.models.themes.ThemeV2

import kotlinx.coroutines.flow.StateFlow

interface ThemesRepositoryInterface {
    val themeV2StateFlow: StateFlow<ThemeV2?>
    val themeColorsV1: ColorsV1.ThemeColorsV1?
    val coreColors: ColorPalette.CoreColors?
    val buttonColors: ColorPalette.ButtonColors?
    val textColorsV2: ColorPalette.TextColorsV2?
    val stateColors: ColorPalette.StateColors?
}
