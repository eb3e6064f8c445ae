package co.belvirex.app

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.collectionlist.CollectionItem
import co.belvirex.app.collectionlist.viewHolders.CollectionListAdapter
import co.belvirex.app.collectionlist.viewHolders.CollectionListSearchBarViewHolder
import co.belvirex.commonui.listeners.SearchBarListener

import com.bumptech.glide.Glide

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CollectionListAdapterTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val reports = mutableListOf<String>()
    private val searchBarListener = object : SearchBarListener {
        override fun onSearch(query: String) { reports += "search $query" }
        override fun onBarcodeScannerClick() { reports += "barcode" }
        override fun onPhotoSearchClick() { reports += "photo" }
    }

    private fun list(items: List<CollectionItem>, showBarcodeScanner: Boolean = true, showPhotoSearch: Boolean = true) =
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CollectionListAdapter(Glide.with(context), { reports += it.title }, searchBarListener, showBarcodeScanner, showPhotoSearch)
                .also { it.collectionItems = items }
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

    @Test
    fun showsTheSearchBarAboveTheItemsAndReportsTheTappedItem() {
        val list = list(listOf("A", "B", "C").map { CollectionItem(it, "https://example.com/$it.jpg") })
        assertTrue(list.findViewHolderForAdapterPosition(0) is CollectionListSearchBarViewHolder)
        assertEquals(listOf("A", "B", "C"), (1..3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.collectionTitle).text })
        assertTrue(loadedModel(list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.collectionImage)).contains("B.jpg"))
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf("B"), reports)
        assertEquals(1, list(emptyList()).childCount)
    }

    @Test
    fun searchBarShowsButtonsPerFlagsAndReportsToTheListener() {
        for ((barcode, photo) in listOf(true to false, false to true)) {
            val bar = list(emptyList(), barcode, photo).getChildAt(0)
            val buttons = listOf(bar.findViewById<View>(R.id.barcodeScannerButton), bar.findViewById(R.id.photoSearchButton))
            assertEquals(listOf(barcode, photo), buttons.map { it.visibility == View.VISIBLE })
            buttons.first { it.visibility == View.VISIBLE }.performClick()
        }
        val field = list(emptyList()).getChildAt(0).findViewById<EditText>(R.id.searchField)
        field.setText("dress")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("barcode", "photo", "search dress"), reports)
    }
}
