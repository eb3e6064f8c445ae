/*
 * Sets the activity's menu background to the theme's modal background colour.
 */
package co.belvirex.app

import co.belvirex.commonui.extensions.themes.ThemeV2Colors

class MenuBackgroundColorUpdate(
    private val colors: ThemeV2Colors?,
    private val activity: MainActivity,
) {

    fun update() {
        // With no theme colours the existing background stays as it is.
        colors?.let {
            activity.menuBinding.menuBackground.setBackgroundColor(colors.modalBackgroundColor(activity))
        }
    }
}
