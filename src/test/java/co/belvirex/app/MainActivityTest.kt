package co.belvirex.app

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

import co.belvirex.app.utils.adapters.CountrySpinnerAdapter
import co.belvirex.app.utils.dataSources.themes.BelvirexColorPaletteMapper
import co.belvirex.commonuicompose.theme.colors.BelvirexColorPalette
import co.belvirex.commonuicompose.theme.colors.LightColorPalette

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val drawerConfig = TEST_CONFIG.replace("\"navigateByBottomTab\": true", "\"navigateByBottomTab\": false")

    @Test
    fun mapperTakesConfigColoursAndFallsBackPerGroupAndValue() {
        val activity = startMain()
        var palette: BelvirexColorPalette? = null
        activity.binding.homeComposeView.setContent { palette = BelvirexColorPaletteMapper.getBelvirexColorPalette() }
        idle()
        val light = LightColorPalette
        with(palette!!) {
            assertEquals(Color(0xFF778899), coreColors.modalBackground)
            assertEquals(light.coreColors.pageColor, coreColors.primaryIcon)
            assertEquals(light.buttonColors, buttonColors)
            assertEquals(light.textColors.pageTitle, textColors.pageTitle)
            assertEquals(Color(0xFF102030), textColors.primaryColor)
            assertEquals(Color(0xFFFF0000), stateColors.error)
            assertEquals(light.stateColors.skeleton, stateColors.skeleton)
        }
    }

    @Test
    fun toolbarAndMenuTakeThemeColours() {
        for ((config, menuColour) in listOf(TEST_CONFIG to 0xFF778899, drawerConfig.replace("\"themesV2Enabled\": true", "\"themesV2Enabled\": false") to 0xFF112233)) {
            val activity = startMain(config)
            assertEquals(0xFF112233.toInt(), (activity.binding.toolbar.background as ColorDrawable).color)
            for (icon in listOf(activity.binding.logoutButton, activity.binding.startNavItemIcon, activity.binding.endNavItemIcon)) {
                assertEquals(0xFF445566.toInt(), icon.imageTintList!!.defaultColor)
            }
            assertEquals(menuColour.toInt(), (activity.menuBinding.menuBackground.background as ColorDrawable).color)
        }
    }

    @Test
    fun bottomBarShowsEachScreenAndATapSelectsAnother() {
        val activity = startMain()
        val root = activity.binding.homeComposeView
        fun selected() = composeNodes(root).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.map { it.text }
        assertEquals(listOf("Home", "Sale"), composeNodes(root).map { it.text }.filter { it.isNotEmpty() })
        assertEquals(listOf("Home"), selected())
        composeNodes(root).first { it.text == "Sale" }.config[SemanticsActions.OnClick].action!!()
        idle()
        assertEquals(listOf("Sale"), selected())
        assertEquals(View.GONE, activity.menuBinding.root.visibility)
    }

    @Test
    fun sideDrawerShowsItsItemsAndNoBottomBar() {
        val activity = startMain(drawerConfig)
        assertEquals(listOf("Test Shop", "Home", "Sale"), composeNodes(activity.binding.homeComposeView).map { it.text }.filter { it.isNotEmpty() })
        assertEquals(View.VISIBLE, activity.menuBinding.root.visibility)
        assertEquals(View.VISIBLE, activity.binding.startNavItemIcon.visibility)
        assertEquals(View.GONE, activity.binding.countrySpinner.visibility)
    }

    @Test
    fun logoOpensTheDebugDialogAndDismissingClosesIt() {
        val activity = startMain()
        activity.binding.titleBarLogo.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val nodes = composeNodes(dialog.window!!.decorView)
        assertTrue(nodes.any { it.text == "Themes V2: true\nNavigation: bottom bar\nCountry: Canada" })
        nodes.first { it.text == "Close" }.config[SemanticsActions.OnClick].action!!()
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun spinnerListsTheCountriesAndChoosingOneSelectsIt() {
        val activity = startMain()
        val spinner = activity.binding.countrySpinner
        val adapter = spinner.adapter as CountrySpinnerAdapter
        assertEquals(View.VISIBLE, spinner.visibility)
        assertEquals(listOf("Canada", "Japan"), (0 until adapter.count).map { adapter.getItem(it)!!.name })
        adapter.getDropDownView(1, null, FrameLayout(activity)).performClick()
        idle()
        assertEquals("Japan", activity.viewModel.mainUIState.value.toolbarCountrySpinner.selectedCountry!!.name)
        val shown = spinner.adapter.getView(0, null, spinner).findViewById<TextView>(R.id.optionItemTextView)
        assertEquals("Japan", shown.text)
    }
}
