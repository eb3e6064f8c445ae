/*
 * Navigation is either a side drawer or a bottom bar, and each carries the screens to list.
 */
package co.belvirex.commonuicompose.state

import co.belvirex.commonuicompose.ui.Screen

sealed class NavigationState {
    data class SideNavDrawerUIState(val screens: List<Screen>) : NavigationState()
    data class BottomNavBarUIState(val screens: List<Screen>) : NavigationState()
}
