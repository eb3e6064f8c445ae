/*
 * Robolectric tests for MainActivity against TEST_CONFIG and variants of it. They cover the colour
 * mapper's fallbacks, the toolbar and menu colours, the bottom bar or side drawer, the debug
 * dialog and the country spinner. Compose content is read through its merged semantics nodes. A
 * tap runs a node's click action directly and then idles the main looper, so its effects settle
 * before the assertions.
 */
package co.belvirex.app

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.compose.ui.semantics.SemanticsProperties.Selected
import androidx.compose.ui.semantics.getOrNull

import co.belvirex.app.utils.adapters.CountrySpinnerAdapter
import co.belvirex.app.utils.dataSources.themes.BelvirexColorPaletteMapper
import co.belvirex.commonuicompose.theme.colors.BelvirexColorPalette
import co.belvirex.commonuicompose.theme.colors.LightColorPalette as light

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun texts(root: View) = composeNodes(root).map { it.text }.filter { it.isNotEmpty() }

    /**
     * Taps the first node whose text matches exactly; first throws if no node does.
     */
    private fun tap(root: View, text: String) {
        composeNodes(root).first { it.text == text }.config[OnClick].action!!()
        idle()
    }

    @Test
    fun mapperTakesConfigColoursAndFallsBackPerGroupAndValue() {
        lateinit var palette: BelvirexColorPalette
        // The mapper is called inside composition, so palette is assigned from setContent, and
        // idle runs that composition before palette is read.
        startMain().binding.homeComposeView.setContent { palette = BelvirexColorPaletteMapper.getBelvirexColorPalette() }
        idle()
        assertEquals(Color(0xFF102030), palette.textColors.primaryColor)
        // The config's pageTitle is "bad", so the light palette's value is used instead.
        assertEquals(light.textColors.pageTitle, palette.textColors.pageTitle)
        // coreColors exists but lacks primaryIcon, so that single value falls back.
        assertEquals(light.coreColors.primaryIcon, palette.coreColors.primaryIcon)
        assertEquals(Color(0xFF010203), palette.buttonColors.secondaryText)
        // With no stateColors group in the config, the whole group equals the light palette's.
        assertEquals(light.stateColors, palette.stateColors)
    }

    @Test
    fun toolbarAndMenuTakeThemeColours() {
        // Expected menu colour: modalBackground #778899 with V2 on, colorPrimary #112233 with V2
        // off.
        for ((themesV2, menu) in listOf(true to 0xFF778899, false to 0xFF112233)) {
            val activity = startMain(TEST_CONFIG.replace("Enabled\": true", "Enabled\": $themesV2"))
            val binding = activity.binding
            assertEquals(menu.toInt(), (activity.menuBinding.menuBackground.background as ColorDrawable).color)
            // The toolbar uses colorPrimary whether V2 is on or off, and the icons use
            // colorTertiary.
            assertEquals(0xFF112233.toInt(), (binding.toolbar.background as ColorDrawable).color)
            for (icon in listOf(binding.logoutButton, binding.startNavItemIcon, binding.endNavItemIcon)) {
                assertEquals(0xFF445566.toInt(), icon.imageTintList!!.defaultColor)
            }
        }
    }

    @Test
    fun bottomBarOrSideDrawerShowsTheScreensAndATapSelectsAnother() {
        val root = startMain().binding.homeComposeView
        fun selected() = composeNodes(root).filter { it.config.getOrNull(Selected) == true }.map { it.text }
        assertEquals(listOf("Home", "Sale") to listOf("Home"), texts(root) to selected())
        tap(root, "Sale")
        assertEquals(listOf("Sale"), selected())
        // Turning navigateByBottomTab off gives a drawer that starts with the app title, Shop.
        val drawer = startMain(TEST_CONFIG.replace("Tab\": true", "Tab\": false"))
        assertEquals(listOf("Shop", "Home", "Sale"), texts(drawer.binding.homeComposeView))
        assertEquals(View.VISIBLE, drawer.menuBinding.root.visibility)
    }

    @Test
    fun logoOpensTheDebugDialogAndDismissingClosesIt() {
        startMain().binding.titleBarLogo.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        assertEquals(listOf("Debug", "Themes V2: true\nNavigation: bottom bar\nCountry: Canada", "Close"), texts(root))
        tap(root, "Close")
        assertFalse(dialog.isShowing)
    }

    @Test
    fun spinnerListsTheCountriesAndChoosingOneSelectsIt() {
        val activity = startMain()
        val spinner = activity.binding.countrySpinner
        val adapter = spinner.adapter as CountrySpinnerAdapter
        assertEquals(listOf("Canada", "Japan"), (0..1).map { adapter.getItem(it)!!.name })
        // Clicking the drop-down row at position 1 selects Japan.
        adapter.getDropDownView(1, null, FrameLayout(activity)).performClick()
        idle()
        assertEquals("Japan", activity.viewModel.mainUIState.value.toolbarCountrySpinner.selectedCountry!!.name)
    }
}
