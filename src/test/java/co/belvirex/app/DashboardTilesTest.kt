package co.belvirex.app

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.dashboard.databinding.ItemDashboardMultiCollectionsCirclesItemBinding
import co.belvirex.app.dashboard.utils.viewholders.multiCollectionsCircles.DashboardMultiCollectionsCirclesItemViewHolder
import co.belvirex.app.dashboard.utils.viewholders.singleCollectionCarousel.DashboardSingleCollectionCarouselItemViewHolder
import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.commondomain.commerce.BelvirexCollectionWithImage
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardTilesTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    @Test
    fun circleTileShowsItsCollectionInTheV2ColoursOnlyWithThemesV2On() {
        for (themesV2 in listOf(true, false)) {
            useConfig(TEST_CONFIG.replace("\"themesV2Enabled\": true", "\"themesV2Enabled\": $themesV2"))
            val holder = DashboardMultiCollectionsCirclesItemViewHolder(Glide.with(context), parent)
            holder.setupView(BelvirexCollectionWithImage(BelvirexCollection("Dresses"), "https://example.com/d.jpg"), hideTitles = themesV2)
            val binding = ItemDashboardMultiCollectionsCirclesItemBinding.bind(holder.itemView)
            assertEquals("Dresses", binding.itemTitle.text)
            assertTrue(loadedModel(binding.itemImage).contains("https://example.com/d.jpg?width=500"))
            assertEquals(if (themesV2) View.GONE else View.VISIBLE, binding.itemOverlay.visibility)
            val border = if (themesV2) 0xFFAABBCC else 0xFF727272
            assertEquals(border.toInt(), binding.itemTitleBorder.strokeColor!!.defaultColor)
            assertEquals(border.toInt(), binding.itemImage.strokeColor!!.defaultColor)
            assertEquals((if (themesV2) 0xFF102030 else 0xFF121212).toInt(), binding.itemTitle.currentTextColor)
        }
    }

    @Test
    fun carouselCardShowsTheNameWithVendorPerSettingWithPriceAndImage() {
        useConfig()
        val colors = ThemeV2Colors(BelvirexBaseApplication.instance.repositoryComponent.themesRepository.themeV2StateFlow.value?.colorsV2)
        val images = listOf(Storefront.Image("https://example.com/plus.jpg", "Model wears 2X"), Storefront.Image("https://example.com/p.jpg", "Front"))
        for ((vendorEnabled, name) in listOf(true to "Vendor Title", false to "Title")) {
            val holder = DashboardSingleCollectionCarouselItemViewHolder(Glide.with(context), parent, vendorEnabled, true, true, null, false, colors)
            holder.setupProductView(Storefront.Product("Title", "Vendor", "$25.00", images))
            val itemName = holder.itemView.findViewById<TextView>(R.id.itemName)
            assertEquals(name, itemName.text)
            assertEquals(0xFF405060.toInt(), itemName.currentTextColor)
            assertEquals("$25.00", holder.itemView.findViewById<TextView>(R.id.itemPrice).text)
            val image = holder.itemView.findViewById<ImageView>(R.id.itemImage)
            assertTrue(loadedModel(image).contains("model=https://example.com/p.jpg"))
            assertEquals(ImageView.ScaleType.CENTER_CROP, image.scaleType)
        }
    }
}
