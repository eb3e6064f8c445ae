/*
 * Sets the activity's menu background to the theme's primary colour.
 */
package co.belvirex.app

import co.belvirex.commonandroid.extensions.strings.getAsColor
import co.belvirex.multiplatform.models.components.specifications.ColorsV1

class MenuPrimaryColorUpdate(
    private val themeColorsV1: ColorsV1.ThemeColorsV1?,
    private val activity: MainActivity,
) {

    fun update() {
        // Nothing is changed if the theme, its primary value or the result of getAsColor is null.
        themeColorsV1?.colorPrimary?.getAsColor()?.let {
            activity.menuBinding.menuBackground.setBackgroundColor(it)
        }
    }
}
