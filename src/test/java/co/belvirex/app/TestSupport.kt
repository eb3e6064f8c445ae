package co.belvirex.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

import com.bumptech.glide.R as GlideR

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** V1 colours, themes V2 on, a V2 palette with no button group and a page title that does not parse. */
val TEST_CONFIG = """{"title": "Test Shop", "navigateByBottomTab": true,
  "screens": [{"route": "home", "title": "Home"}, {"route": "sale", "title": "Sale"}],
  "countries": [{"name": "Canada", "currencySymbol": "C$"}, {"name": "Japan", "currencySymbol": "Y"}],
  "themesV2Enabled": true, "colorsV1": {"themeColorsV1": {"colorPrimary": "#112233", "colorTertiary": "#445566"}},
  "themeV2": {"colorsV2": {"colorPalette": {"coreColors": {"modalBackground": "#778899", "dividingLines": "#AABBCC"},
    "textColors": {"pageTitle": "not a colour", "primaryTextColor": "#102030", "productTitle": "#405060"},
    "stateColors": {"error": "#FF0000"}}}}}"""

fun useConfig(config: String = TEST_CONFIG) {
    BelvirexBaseApplication.instance.repositoryComponent = RepositoryComponent(config)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun startMain(config: String = TEST_CONFIG): MainActivity {
    useConfig(config)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

/** The merged Compose semantics nodes under root. */
fun composeNodes(root: View): List<SemanticsNode> = when (root) {
    is ViewRootForTest -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    is ViewGroup -> (0 until root.childCount).flatMap { composeNodes(root.getChildAt(it)) }
    else -> emptyList()
}

val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

/** What Glide was asked to load into the view. */
fun loadedModel(view: View) = view.getTag(GlideR.id.glide_custom_view_target_tag).toString()
