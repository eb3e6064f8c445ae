/*
 * Pairs each of two view types, header and item, with an integer.
 */
package co.belvirex.app.collectionlist.enums

enum class CollectionItemViewType(val value: Int) {
    HEADER(0),
    ITEM(1),
}
