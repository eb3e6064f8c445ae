/*
 * A single-method callback taking the clicked collection item, so a lambda can implement it.
 */
package co.belvirex.app.collectionlist.listeners

import co.belvirex.app.collectionlist.CollectionItem

fun interface OnCollectionItemClickListener {
    fun onCollectionItemClick(item: CollectionItem)
}
