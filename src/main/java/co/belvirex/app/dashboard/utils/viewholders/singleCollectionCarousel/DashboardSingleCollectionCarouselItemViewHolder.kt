/*
 * Shows one product in a dashboard single-collection carousel by reusing the base product carousel
 * holder with isDashboard set to true and the collection metafield options passed through, then
 * replacing the product name with a vendor-aware one and coloring it from the supplied theme
 * colors.
 */
package co.belvirex.app.dashboard.utils.viewholders.singleCollectionCarousel

import android.view.ViewGroup

import co.belvirex.app.utils.adapters.BaseProductCarouselItemViewHolder
import co.belvirex.app.utils.extensions.shopify.getProductNameWithVendor
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

import com.bumptech.glide.RequestManager
import com.shopify.buy3.Storefront

class DashboardSingleCollectionCarouselItemViewHolder(
    glideManager: RequestManager,
    private val parent: ViewGroup,
    private val isVendorEnabled: Boolean,
    imageFill: Boolean,
    filterPlusSizeImages: Boolean,
    collectionImageTagMetafield: String?,
    collectionLowestCostMetafield: Boolean,
    private val themeV2Colors: ThemeV2Colors
) : BaseProductCarouselItemViewHolder(
    glideManager,
    parent,
    imageFill,
    filterPlusSizeImages,
    isDashboard = true,
    collectionImageTagMetafield = collectionImageTagMetafield,
    collectionLowestCostMetafield = collectionLowestCostMetafield
) {

    /**
     * The base setup runs first, so the name text and color set below override anything it puts on
     * itemName.
     */
    override fun setupProductView(product: Storefront.Product) {
        super.setupProductView(product)
        itemName.text = product.getProductNameWithVendor(isVendorEnabled)

        itemName.setTextColor(themeV2Colors.productTitleColor(parent.context))
    }
}
