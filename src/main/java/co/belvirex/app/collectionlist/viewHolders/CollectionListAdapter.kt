/*
 * A RecyclerView adapter that shows one search-bar header row at position 0, followed by one row
 * per entry of collectionItems. getItemViewType chooses header or item by position,
 * onCreateViewHolder builds the matching holder for that type, and onBindViewHolder turns an
 * adapter position into a list index by subtracting offset. Assigning a new list redraws every
 * row.
 */
package co.belvirex.app.collectionlist.viewHolders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.collectionlist.CollectionItem
import co.belvirex.app.collectionlist.enums.CollectionItemViewType
import co.belvirex.app.collectionlist.listeners.OnCollectionItemClickListener
import co.belvirex.commonandroid.extensions.view.setSafeOnClickListener
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.commonui.listeners.SearchBarListener
import co.belvirex.utilities.extensions.kotlin.generics.safeLet

import com.bumptech.glide.RequestManager

class CollectionListAdapter(
    private val glideManager: RequestManager,
    internal val itemsClickListener: OnCollectionItemClickListener,
    private val searchBarListener: SearchBarListener,
    private val showBarcodeScanner: Boolean,
    private val showPhotoSearch: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Number of rows placed before the items. getItemCount adds it and onBindViewHolder subtracts
     * it, so 3 items give 4 rows, and position 2 binds collectionItems[1].
     */
    private val offset = 1

    var collectionItems: List<CollectionItem> = emptyList()
        set(value) {
            field = value
            // The setter has no information about what changed, so it asks for a full rebind.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CollectionItemViewType.HEADER.value) {
            CollectionListSearchBarViewHolder(parent = parent, listener = searchBarListener)
        } else {
            CollectionsItemViewHolder(
                glideManager,
                parent
            )
        }
    }

    override fun getItemCount(): Int {
        return collectionItems.size + offset
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == CollectionItemViewType.HEADER.value) {
            (holder as? CollectionListSearchBarViewHolder)?.bind(colorsV2 = ThemeV2Colors(null), showBarcodeScanner, showPhotoSearch)
        } else {
            // The block runs only when both the item and the holder cast are non-null. getOrNull
            // leaves a row blank instead of throwing if the position maps past the end of the
            // list.
            safeLet(
                collectionItems.getOrNull(position - offset),
                holder as? CollectionsItemViewHolder
            ) { unwrappedCollectionItem, unwrappedHolder ->
                unwrappedHolder.setupView(unwrappedCollectionItem)
                // The listener is set again on every bind, so a recycled row's click reports the
                // item it currently shows.
                unwrappedHolder.itemView.setSafeOnClickListener {
                    itemsClickListener.onCollectionItemClick(unwrappedCollectionItem)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0) CollectionItemViewType.HEADER.value else CollectionItemViewType.ITEM.value
    }
}
