/*
 * Messages that each describe one change to the dashboard blocks. Init carries no data.
 * MultiplierChanged names its block by id. Every other case carries data for the block at a list
 * position. Each case's data matches fields of a DashboardBlock kind, for example
 * UGCImagesLoaded's ugcImages and ShoppableInstagramBlock's ugcImages.
 */
package co.belvirex.app.dashboard.utils.sealeds

import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.commondomain.commerce.BelvirexCollectionWithImage

import com.shopify.buy3.Storefront

sealed class DashboardBlocksPayload {
    data object Init : DashboardBlocksPayload()

    data class CollectionsWithImagesLoaded(
        val position: Int,
        val collectionsAndImages: List<BelvirexCollectionWithImage>,
    ) : DashboardBlocksPayload()

    data class CollectionAndProductsLoaded(
        val position: Int,
        val collection: BelvirexCollection,
        val products: List<Storefront.Product>,
    ) : DashboardBlocksPayload()

    data class MultiplierChanged(val blockId: String, val multiplier: Int) : DashboardBlocksPayload()

    data class RecentlyViewedLoaded(
        val position: Int,
        val productsWithVariantId: Map<String, String>,
    ) : DashboardBlocksPayload()

    data class UGCImagesLoaded(val position: Int, val ugcImages: List<String>) : DashboardBlocksPayload()

    data class BlockDestinationLoaded(val position: Int, val blockDestination: String) : DashboardBlocksPayload()

    data class ProductRecommendationsLoaded(
        val position: Int,
        val products: List<Storefront.Product>,
    ) : DashboardBlocksPayload()
}
