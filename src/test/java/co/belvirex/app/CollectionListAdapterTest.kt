/*
 * Robolectric tests for CollectionListAdapter, built inside a real RecyclerView so that rows are
 * bound and laid out. A search bar sits at adapter position 0, ahead of the items. Every callback
 * the adapter fires, whether an item tap or a search-bar action, appends a string to one shared
 * list, and each test compares that list in order.
 */
package co.belvirex.app

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import co.belvirex.app.collectionlist.CollectionItem
import co.belvirex.app.collectionlist.viewHolders.CollectionListAdapter
import co.belvirex.commonui.listeners.SearchBarListener

import com.bumptech.glide.Glide

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectionListAdapterTest {
    /**
     * JUnit makes a fresh instance for each test, so this list starts empty every time.
     */
    private val reports = mutableListOf<String>()
    private val searchBarListener = object : SearchBarListener {
        override fun onSearch(query: String) { reports += query }
        override fun onBarcodeScannerClick() { reports += "barcode" }
        override fun onPhotoSearchClick() { reports += "photo" }
    }

    private fun list(items: List<String>, barcode: Boolean = true, photo: Boolean = true) = recyclerView().apply {
        adapter = CollectionListAdapter(Glide.with(context), { reports += it.title }, searchBarListener, barcode, photo)
            .apply { collectionItems = items.map { CollectionItem(it, null) } }
        // Measuring and then laying out at 1000 by 2000 pixels makes the RecyclerView create its
        // visible rows, so getChildAt works.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    @Test
    fun showsTheSearchBarAboveTheItemsAndReportsTheTappedItem() {
        val list = list(listOf("A", "B", "C"))
        assertNotNull(list.getChildAt(0).findViewById(R.id.searchField))
        assertEquals(listOf("A", "B", "C"), (1..3).map { list.getChildAt(it).findViewById<TextView>(R.id.collectionTitle).text })
        // Child 2 is item B, since child 0 is the search bar.
        list.getChildAt(2).performClick()
        assertEquals(listOf("B"), reports)
        // An empty list still shows one row, the search bar.
        assertEquals(1, list(emptyList()).childCount)
    }

    @Test
    fun searchBarShowsButtonsPerFlagsAndReportsToTheListener() {
        for ((barcode, photo) in listOf(true to false, false to true)) {
            val bar = list(emptyList(), barcode, photo).getChildAt(0)
            val buttons = listOf(bar.findViewById<View>(R.id.barcodeScannerButton), bar.findViewById(R.id.photoSearchButton))
            assertEquals(listOf(barcode, photo), buttons.map { it.visibility == View.VISIBLE })
            // Tapping the only visible button reports barcode in the first case and photo in the
            // second.
            buttons.first { it.visibility == View.VISIBLE }.performClick()
        }
        val searchField = list(emptyList()).getChildAt(0).findViewById<EditText>(R.id.searchField)
        searchField.setText("dress")
        searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("barcode", "photo", "dress"), reports)
    }
}
