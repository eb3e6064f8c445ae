package co.belvirex.app.dashboard.utils.sealeds

import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.commondomain.commerce.BelvirexCollectionWithImage
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

import com.shopify.buy3.Storefront

sealed class DashboardBlock {

    interface BlockWithCollectionsAndImages {
        fun duplicate(collectionsAndImages: List<BelvirexCollectionWithImage>): DashboardBlock
    }

    interface BlockWithCollectionAndProducts {
        fun duplicate(
            collection: BelvirexCollection,
            products: List<Storefront.Product>,
            themeV2Colors: ThemeV2Colors,
        ): DashboardBlock
    }

    interface BlockWithDestination {
        fun duplicate(blockDestination: String): DashboardBlock
    }

    data class CustomBlock(val id: String, val multiplier: Int) : DashboardBlock()

    /**
     * Product ids, each with the id of the variant that was viewed.
     */
    data class RecentlyViewedBlock(val productsWithVariantId: Map<String, String> = emptyMap()) : DashboardBlock()

    /**
     * Image URLs of the shoppable posts.
     */
    data class ShoppableInstagramBlock(val ugcImages: List<String> = emptyList()) : DashboardBlock()

    data class ProductRecommendationsBlock(val products: List<Storefront.Product> = emptyList()) : DashboardBlock()

    /**
     * A row of collection circles; hideTitles hides each circle's title.
     */
    data class MultiCollectionsCirclesBlock(
        val collectionsWithImages: List<BelvirexCollectionWithImage> = emptyList(),
        val hideTitles: Boolean = false,
    ) : DashboardBlock(), BlockWithCollectionsAndImages {
        override fun duplicate(collectionsAndImages: List<BelvirexCollectionWithImage>) =
            copy(collectionsWithImages = collectionsAndImages)
    }

    /**
     * A carousel of one collection's products, drawn in the theme's colours.
     */
    data class SingleCollectionCarouselBlock(
        val collection: BelvirexCollection? = null,
        val products: List<Storefront.Product> = emptyList(),
        val themeV2Colors: ThemeV2Colors? = null,
    ) : DashboardBlock(), BlockWithCollectionAndProducts {
        override fun duplicate(
            collection: BelvirexCollection,
            products: List<Storefront.Product>,
            themeV2Colors: ThemeV2Colors,
        ) = copy(collection = collection, products = products, themeV2Colors = themeV2Colors)
    }

    /**
     * An image that opens its destination when tapped.
     */
    data class BannerBlock(val imageUrl: String?, val destination: String? = null) :
        DashboardBlock(), BlockWithDestination {
        override fun duplicate(blockDestination: String) = copy(destination = blockDestination)
    }
}
