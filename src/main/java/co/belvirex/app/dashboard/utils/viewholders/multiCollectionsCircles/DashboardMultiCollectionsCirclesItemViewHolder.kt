/*
 * Binds one collection tile in the dashboard's multi-collection circles row: the holder inflates
 * its own item layout from the parent, and setupView fills in the title, loads the collection
 * image through the shared Glide RequestManager, sizes the tile and applies theme colors. The
 * theme colors are taken once at construction and reused by every setupView call.
 */
package co.belvirex.app.dashboard.utils.viewholders.multiCollectionsCircles

import android.content.res.ColorStateList
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.dashboard.R
import co.belvirex.app.dashboard.databinding.ItemDashboardMultiCollectionsCirclesItemBinding
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.shopify.shopifyUrlWithSize
import co.belvirex.commonandroid.extensions.view.inflate
import co.belvirex.commonandroid.extensions.view.setVisible
import co.belvirex.commonandroid.extensions.view.setWidthPercentage
import co.belvirex.commondomain.commerce.BelvirexCollectionWithImage
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

import com.bumptech.glide.RequestManager

class DashboardMultiCollectionsCirclesItemViewHolder(
    private val glideManager: RequestManager,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.item_dashboard_multi_collections_circles_item)
) {

    private val binding = ItemDashboardMultiCollectionsCirclesItemBinding.bind(itemView)
    /**
     * The theme state flow's current value is read only once, when the holder is built, so a later
     * theme change is not seen by holders that already exist; a null value is passed on as null
     * colors.
     */
    private val themeV2Colors = ThemeV2Colors(
        BelvirexBaseApplication.instance.repositoryComponent.themesRepository.themeV2StateFlow.value?.colorsV2
    )

    fun setupView(collectionWithImage: BelvirexCollectionWithImage, hideTitles: Boolean) {
        binding.itemTitle.text = collectionWithImage.collection.displayTitle
        // A null imageUrl stays null here and is still handed to setUrlWithOwner.
        val imageUrl = collectionWithImage.imageUrl?.shopifyUrlWithSize(500)

        binding.itemImage.setUrlWithOwner(glideManager, imageUrl)
        binding.root.setWidthPercentage(40)
        binding.itemOverlay.setVisible(!hideTitles)
        // Without this flag none of these colors are set, so the layout's own colors remain.
        if (FeatureFlagRepository.isThemesV2Enabled) {
            val borderColor = ColorStateList.valueOf(themeV2Colors.dividingLinesColor(binding.root.context))
            binding.itemTitleBorder.strokeColor = borderColor
            binding.itemImage.strokeColor = borderColor

            binding.itemTitle.setTextColor(themeV2Colors.primaryTextColor(binding.root.context))
            binding.itemTitle.backgroundTintList = ColorStateList.valueOf(themeV2Colors.inputBackgroundColor(binding.root.context))
        }
    }
}
