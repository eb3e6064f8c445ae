/*
 * Holds the configured themes: the V2 theme in a mutable state flow and the V1 colours as a fixed
 * value.
 */
package co.belvirex.multiplatform.repositories.themes

import co.belvirex.multiplatform.models.components.specifications.ColorsV1
import co.belvirex.multiplatform.models.themes.ThemeV2

import kotlinx.coroutines.flow.MutableStateFlow

// The theme from the app's config file; the V2 groups follow the current V2 theme.
class ThemesRepository(themeV2: ThemeV2?, colorsV1: ColorsV1?) : ThemesRepositoryInterface {
    /**
     * A MutableStateFlow lets a new theme be set later, and the colour getters read its current
     * value.
     */
    override val themeV2StateFlow = MutableStateFlow(themeV2)
    override val themeColorsV1 = colorsV1?.themeColorsV1

    /**
     * Computed on each access, so the getters below follow the flow's latest value; any null link
     * yields null.
     */
    private val colorPalette get() = themeV2StateFlow.value?.colorsV2?.colorPalette
    override val coreColors get() = colorPalette?.coreColors
    override val buttonColors get() = colorPalette?.buttonColors
    override val textColorsV2 get() = colorPalette?.textColors
    override val stateColors get() = colorPalette?.stateColors
}
