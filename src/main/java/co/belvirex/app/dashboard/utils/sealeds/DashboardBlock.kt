/*
 * Each dashboard block kind is an immutable data value. Three kinds each implement one of three
 * interfaces whose duplicate returns a copy holding new data. This lets a caller update such a
 * block through the interface without knowing its concrete type.
 */
package co.belvirex.app.dashboard.utils.sealeds

import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.commondomain.commerce.BelvirexCollectionWithImage
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

import com.shopify.buy3.Storefront

sealed class DashboardBlock {

    /**
     * Only MultiCollectionsCirclesBlock implements this. Its copy keeps hideTitles and replaces
     * the whole collection list.
     */
    interface BlockWithCollectionsAndImages {
        fun duplicate(collectionsAndImages: List<BelvirexCollectionWithImage>): DashboardBlock
    }

    /**
     * Only SingleCollectionCarouselBlock implements this, and all three values are set together.
     */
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

    data class RecentlyViewedBlock(val productsWithVariantId: Map<String, String>) : DashboardBlock()

    data class ShoppableInstagramBlock(val ugcImages: List<String>) : DashboardBlock()

    data class ProductRecommendationsBlock(val products: List<Storefront.Product>) : DashboardBlock()

    /**
     * The defaults let this block be created empty, before any collections are given.
     */
    data class MultiCollectionsCirclesBlock(
        val collectionsWithImages: List<BelvirexCollectionWithImage> = emptyList(),
        val hideTitles: Boolean = false,
    ) : DashboardBlock(), BlockWithCollectionsAndImages {
        override fun duplicate(collectionsAndImages: List<BelvirexCollectionWithImage>) =
            copy(collectionsWithImages = collectionsAndImages)
    }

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
     * The destination may start null, but duplicate always gives a non-null one.
     */
    data class BannerBlock(val destination: String?) : DashboardBlock(), BlockWithDestination {
        override fun duplicate(blockDestination: String) = copy(destination = blockDestination)
    }
}
