/*
 * Shared helpers for the Robolectric tests: a sample config, swapping the application's repository
 * component, running queued main-thread work, starting MainActivity, and finding Compose semantics
 * nodes and Glide requests inside a view tree.
 */
package co.belvirex.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties.Text
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Themes V2 on, with no state colours and a page title colour that does not parse. */
const val TEST_CONFIG = """{"title": "Shop", "navigateByBottomTab": true, "themesV2Enabled": true,
  "screens": [{"route": "home", "title": "Home"}, {"route": "sale", "title": "Sale"}],
  "countries": [{"name": "Canada", "currencySymbol": "$"}, {"name": "Japan", "currencySymbol": "Y"}],
  "colorsV1": {"themeColorsV1": {"colorPrimary": "#112233", "colorTertiary": "#445566"}},
  "themeV2": {"colorsV2": {"colorPalette": {"coreColors": {"modalBackground": "#778899", "dividingLines": "#AABBCC"},
    "buttonColors": {"buttonSecondaryText": "#010203", "buttonSecondaryOutline": "#040506"},
    "textColors": {"pageTitle": "bad", "primaryTextColor": "#102030", "productTitle": "#405060"}}}}}"""

/**
 * Replaces the application's repository component, so anything that reads it afterwards sees this
 * config.
 */
fun useConfig(config: String = TEST_CONFIG) {
    BelvirexBaseApplication.instance.repositoryComponent = RepositoryComponent(config)
}

/**
 * Runs the tasks queued on the main looper; tests call it after each action so that posted work
 * completes.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun startMain(config: String = TEST_CONFIG): MainActivity {
    useConfig(config)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

/**
 * Each call starts a fresh MainActivity to serve as the context.
 */
fun recyclerView() = RecyclerView(startMain()).apply { layoutManager = LinearLayoutManager(context) }

/**
 * Walks the view tree depth first; Compose roots return their merged nodes, so the texts of merged
 * children appear as one node.
 */
fun composeNodes(root: View): List<SemanticsNode> = when (root) {
    is ViewRootForTest -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    is ViewGroup -> (0 until root.childCount).flatMap { composeNodes(root.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Several text entries are joined with ", ", and a node without text gives an empty string.
 */
val SemanticsNode.text get() = config.getOrNull(Text).orEmpty().joinToString { it.text }

/** Glide's request for the view, which names its URL. */
fun loadedModel(view: View) = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
