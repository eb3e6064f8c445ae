/*
 * Immutable home toolbar state: the title, the countries with the chosen index, and the debug
 * dialog flag.
 */
package co.belvirex.app.models.dashboard.pokos

import kotlinx.serialization.Serializable

@Serializable
data class Country(val name: String, val currencySymbol: String)

data class MainToolbarUIState(val title: String)

data class ToolbarCountrySpinnerUIState(val countries: List<Country>, val selectedIndex: Int = 0) {
    /**
     * This is null when selectedIndex is out of range, for example 0 on an empty list.
     */
    val selectedCountry: Country? get() = countries.getOrNull(selectedIndex)
}

data class MainUIState(
    val mainToolBarState: MainToolbarUIState,
    val toolbarCountrySpinner: ToolbarCountrySpinnerUIState,
    val showDebugDialog: Boolean = false,
)
