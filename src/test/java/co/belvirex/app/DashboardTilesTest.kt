/*
 * Robolectric tests for two dashboard tile view holders, bound inside a RecyclerView that comes
 * from a started MainActivity. The circle tile is checked with themes V2 switched on and off
 * through the config. The test compares its title, overlay, border and text colours, and the image
 * URL that Glide was asked to load. The carousel card is checked for its name, price, name colour
 * and image.
 */
package co.belvirex.app

import android.view.View
import android.widget.TextView

import co.belvirex.app.dashboard.databinding.ItemDashboardMultiCollectionsCirclesItemBinding
import co.belvirex.app.dashboard.utils.viewholders.multiCollectionsCircles.DashboardMultiCollectionsCirclesItemViewHolder
import co.belvirex.app.dashboard.utils.viewholders.singleCollectionCarousel.DashboardSingleCollectionCarouselItemViewHolder
import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.commondomain.commerce.BelvirexCollectionWithImage
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTilesTest {
    private val parent = recyclerView()
    private val glide = Glide.with(parent)

    @Test
    fun circleTileShowsItsCollectionInTheV2ColoursOnlyWithThemesV2On() {
        for (themesV2 in listOf(true, false)) {
            // Only themesV2Enabled ends in that text, so this flips just that flag; the holder
            // built next reads this config.
            useConfig(TEST_CONFIG.replace("Enabled\": true", "Enabled\": $themesV2"))
            val holder = DashboardMultiCollectionsCirclesItemViewHolder(glide, parent)
            holder.setupView(BelvirexCollectionWithImage(BelvirexCollection("Dresses"), "https://a.b/d.jpg"), hideTitles = themesV2)
            val binding = ItemDashboardMultiCollectionsCirclesItemBinding.bind(holder.itemView)
            // With V2 on, the border is the config's dividingLines #AABBCC; with it off, the test
            // expects 0xFF727272.
            val border = (if (themesV2) 0xFFAABBCC else 0xFF727272).toInt()
            assertEquals("Dresses" to themesV2, binding.itemTitle.text to (binding.itemOverlay.visibility == View.GONE))
            // The URL gets a width=500 query before loading.
            assertTrue(loadedModel(binding.itemImage).contains("model=https://a.b/d.jpg?width=500,"))
            assertEquals(listOf(border, border), listOf(binding.itemTitleBorder, binding.itemImage).map { it.strokeColor!!.defaultColor })
            // #102030 is the config's primaryTextColor.
            assertEquals((if (themesV2) 0xFF102030 else 0xFF121212).toInt(), binding.itemTitle.currentTextColor)
        }
    }

    @Test
    fun carouselCardShowsTheNameWithVendorPerSettingWithPriceAndImage() {
        // The colours come from the repository that the field's startMain set up with TEST_CONFIG.
        val colors = ThemeV2Colors(BelvirexBaseApplication.instance.repositoryComponent.themesRepository.themeV2StateFlow.value?.colorsV2)
        // The test expects the second image to load, not the first.
        val images = listOf(Storefront.Image("https://a.b/plus.jpg", "Model wears 2X"), Storefront.Image("https://a.b/p.jpg", "Front"))
        for ((vendorEnabled, name) in listOf(true to "Vendor Title", false to "Title")) {
            val holder = DashboardSingleCollectionCarouselItemViewHolder(glide, parent, vendorEnabled, true, true, null, false, colors)
            holder.setupProductView(Storefront.Product("Title", "Vendor", "$25", images))
            val texts = listOf(R.id.itemName, R.id.itemPrice).map { holder.itemView.findViewById<TextView>(it) }
            // The name colour is the config's productTitle, #405060.
            assertEquals(listOf(name, "$25", 0xFF405060.toInt()), texts.map { it.text } + texts[0].currentTextColor)
            assertTrue(loadedModel(holder.itemView.findViewById(R.id.itemImage)).contains("model=https://a.b/p.jpg,"))
        }
    }
}
