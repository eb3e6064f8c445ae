/*
 * Applies theme colours to the activity's toolbar background and to its logout, start and end
 * icons.
 */
package co.belvirex.app

import co.belvirex.commonandroid.extensions.setColor
import co.belvirex.commonandroid.extensions.strings.getAsColor
import co.belvirex.multiplatform.models.components.specifications.ColorsV1

class ToolbarColorUpdate(
    private val themeColorsV1: ColorsV1.ThemeColorsV1?,
    private val activity: MainActivity,
) {

    fun update() {
        // The background changes only when the primary value converts to a colour.
        themeColorsV1?.colorPrimary?.getAsColor()?.let {
            activity.binding.toolbar.setBackgroundColor(it)
        }
        // The tertiary value goes to setColor unconverted, and this step runs whether or not the
        // primary step did.
        themeColorsV1?.colorTertiary?.let {
            activity.binding.logoutButton.setColor(it)
            activity.binding.startNavItemIcon.setColor(it)
            activity.binding.endNavItemIcon.setColor(it)
        }

    }
}
