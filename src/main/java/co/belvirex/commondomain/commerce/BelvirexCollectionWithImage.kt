/*
 * A collection's display title, and that collection paired with an optional image URL.
 */
package co.belvirex.commondomain.commerce

data class BelvirexCollection(val displayTitle: String)

data class BelvirexCollectionWithImage(val collection: BelvirexCollection, val imageUrl: String?)
