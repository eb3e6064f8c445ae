/*
 * Search bar row for the collection list. The field and the two buttons are wired once, when the
 * holder is built, to a single SearchBarListener. bind only recolours the field and shows or hides
 * the buttons, so rebinding a recycled row never stacks listeners.
 */
package co.belvirex.app.collectionlist.viewHolders

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.R
import co.belvirex.commonandroid.extensions.view.inflate
import co.belvirex.commonandroid.extensions.view.setSafeOnClickListener
import co.belvirex.commonandroid.extensions.view.setVisible
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.commonui.listeners.SearchBarListener

class CollectionListSearchBarViewHolder(
    parent: ViewGroup,
    listener: SearchBarListener,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_collection_list_search_bar)) {

    private val searchField: EditText = itemView.findViewById(R.id.searchField)
    private val barcodeScannerButton: View = itemView.findViewById(R.id.barcodeScannerButton)
    private val photoSearchButton: View = itemView.findViewById(R.id.photoSearchButton)

    init {
        // Only the keyboard's search action is consumed, and it passes the field's text as typed,
        // which may be empty. Any other action returns false and gets default handling.
        searchField.setOnEditorActionListener { field, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also {
                if (it) listener.onSearch(field.text.toString())
            }
        }
        // Taps within 500 ms of the last accepted one are dropped.
        barcodeScannerButton.setSafeOnClickListener { listener.onBarcodeScannerClick() }
        photoSearchButton.setSafeOnClickListener { listener.onPhotoSearchClick() }
    }

    fun bind(colorsV2: ThemeV2Colors, showBarcodeScanner: Boolean, showPhotoSearch: Boolean) {
        val context = itemView.context
        searchField.setTextColor(colorsV2.primaryTextColor(context))
        searchField.setBackgroundColor(colorsV2.inputBackgroundColor(context))
        barcodeScannerButton.setVisible(showBarcodeScanner)
        photoSearchButton.setVisible(showPhotoSearch)
    }
}
