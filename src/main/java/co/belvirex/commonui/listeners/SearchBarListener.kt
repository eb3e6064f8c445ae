/*
 * Callbacks for a search bar: a submitted query and two button taps.
 */
package co.belvirex.commonui.listeners

interface SearchBarListener {
    fun onSearch(query: String)
    fun onBarcodeScannerClick()
    fun onPhotoSearchClick()
}
