/*
 * Home screen settings: whether the title bar logo shows, and the navigation mode.
 */
package co.belvirex.commonuicompose.state

data class TitleBarUIState(val showLogo: Boolean)

data class HomeUIState(
    val titleBarUIState: TitleBarUIState,
    val navigateByBottomTab: Boolean,
)
