/*
 * Stand-in for the Mobile Buy SDK's Storefront types, which no registry here serves: only the
 * members that this project calls, as plain values.
 */
package com.shopify.buy3

object Storefront {
    /**
     * Plain constructor, unlike the SDK's response-built Product.
     */
    class Product(
        val title: String,
        val vendor: String?,
        val price: String,
        val images: List<Image>,
    )

    class Image(val url: String, val altText: String?)
}
