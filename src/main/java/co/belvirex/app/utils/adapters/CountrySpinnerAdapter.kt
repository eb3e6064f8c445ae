/*
 * Spinner adapter over countries. Each option shows its currency symbol and name, then gets the
 * base adapter's text colouring. The country list and the selection callback are handed to the
 * base adapter.
 */
package co.belvirex.app.utils.adapters

import android.content.Context

import co.belvirex.app.models.dashboard.pokos.Country
import co.belvirex.commonui.databinding.ItemOptionSpinnerBinding

class CountrySpinnerAdapter(
    context: Context,
    countries: List<Country>,
    onItemSelected: (Int) -> Unit,
) : BaseSpinnerOptionAdapter<Country>(context, countries, onItemSelected) {

    override fun setupSpinnerOption(binding: ItemOptionSpinnerBinding, option: Country, isDropDownView: Boolean) {
        binding.symbolTextView.text = option.currencySymbol
        binding.optionItemTextView.text = option.name
        setupTextViewsColor(binding, option, isDropDownView)
    }
}
