/*
 * Open view holder for a product carousel row. setupProductView writes the title and price,
 * chooses the scale type, and loads the first product image that passes the plus-size filter
 * through the given Glide manager. isDashboard and the two metafield values are not read in this
 * class.
 */
package co.belvirex.app.utils.adapters

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.R
import co.belvirex.app.utils.constants.ShopifyConstants
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.commonandroid.extensions.view.inflate

import com.bumptech.glide.RequestManager
import com.shopify.buy3.Storefront

open class BaseProductCarouselItemViewHolder(
    private val glideManager: RequestManager,
    parent: ViewGroup,
    private val imageFill: Boolean,
    private val filterPlusSizeImages: Boolean,
    val isDashboard: Boolean,
    val collectionImageTagMetafield: String?,
    val collectionLowestCostMetafield: Boolean,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_product_carousel)) {

    protected val itemName: TextView = itemView.findViewById(R.id.itemName)
    private val itemPrice: TextView = itemView.findViewById(R.id.itemPrice)
    private val itemImage: ImageView = itemView.findViewById(R.id.itemImage)

    open fun setupProductView(product: Storefront.Product) {
        itemName.text = product.title
        itemPrice.text = product.price
        // The scale type is set on every bind, so a recycled row does not keep another row's
        // scale.
        itemImage.scaleType = if (imageFill) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        // With filterPlusSizeImages, an image whose alt text names a plus size is left out.
        val image = product.images.firstOrNull { image ->
            !filterPlusSizeImages ||
                image.altText.orEmpty().split(' ').none { it in ShopifyConstants.plusSizes }
        }
        // Alt text is split on single spaces, and words are matched whole and case-sensitively. A
        // null alt text counts as empty. When no image passes, or the product has none, the URL is
        // null.
        itemImage.setUrlWithOwner(glideManager, image?.url)
    }
}
