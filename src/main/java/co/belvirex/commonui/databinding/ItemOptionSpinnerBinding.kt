/*
 * Finds the divider, symbol and option text views of a spinner option row in a given root. inflate
 * builds the row from its layout and attaches it to the parent only when asked.
 */
package co.belvirex.commonui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.belvirex.commonui.R

class ItemOptionSpinnerBinding(val root: View) {
    val divider: View = root.findViewById(R.id.divider)
    val symbolTextView: TextView = root.findViewById(R.id.symbolTextView)
    val optionItemTextView: TextView = root.findViewById(R.id.optionItemTextView)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemOptionSpinnerBinding(inflater.inflate(R.layout.item_option_spinner, parent, attachToParent))
    }
}
