/*
 * Collection row: setupView writes the item's title and loads its image through the RequestManager
 * given at construction.
 */
package co.belvirex.app.collectionlist.viewHolders

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.R
import co.belvirex.app.collectionlist.CollectionItem
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.commonandroid.extensions.view.inflate

import com.bumptech.glide.RequestManager

class CollectionsItemViewHolder(
    private val glideManager: RequestManager,
    parent: ViewGroup,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_collection)) {

    private val collectionTitle: TextView = itemView.findViewById(R.id.collectionTitle)
    private val collectionImage: ImageView = itemView.findViewById(R.id.collectionImage)

    fun setupView(item: CollectionItem) {
        collectionTitle.text = item.title
        // Loading into the view cancels any request left from the row's previous item, so a
        // recycled row does not keep a stale image. A null URL is still passed to Glide.
        collectionImage.setUrlWithOwner(glideManager, item.imageUrl)
    }
}
