package co.belvirex.app.utils.extensions.shopify

import android.net.Uri

import com.shopify.buy3.Storefront

/**
 * This image URL with the width parameter that has Shopify's image CDN serve it at that size.
 */
fun String.shopifyUrlWithSize(size: Int): String =
    Uri.parse(this).buildUpon().appendQueryParameter("width", size.toString()).build().toString()

/**
 * The vendor is prefixed only when enabled and not blank. For example, vendor "North" with title
 * "Tee" gives "North Tee".
 */
fun Storefront.Product.getProductNameWithVendor(isVendorEnabled: Boolean): String =
    if (isVendorEnabled && !vendor.isNullOrBlank()) "$vendor $title" else title
