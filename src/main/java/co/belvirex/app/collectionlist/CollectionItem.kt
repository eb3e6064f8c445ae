/*
 * Holds a collection's title and an optional image URL.
 */
package co.belvirex.app.collectionlist

data class CollectionItem(val title: String, val imageUrl: String?)
