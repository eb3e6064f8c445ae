/*
 * Renders the home screen's Compose content through the given activity, picking a side navigation
 * drawer or a bottom navigation bar from the kind of navState it was built with. Title bar updates
 * go to the activity as a launched side effect. The debug dialog is composed for every navigation
 * type.
 */
package co.belvirex.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import co.belvirex.app.models.dashboard.pokos.MainUIState
import co.belvirex.commonuicompose.state.HomeUIState
import co.belvirex.commonuicompose.state.NavigationState
import co.belvirex.commonuicompose.ui.Screen

import kotlinx.collections.immutable.ImmutableList

class HomeContent(
    private val homeUIState: HomeUIState,
    private val navState: NavigationState,
    private val activity: MainActivity,
    private val currentSelectedDestination: String,
    private val screens: ImmutableList<Screen>,
    private val mainUiState: State<MainUIState>,
    private val selectedDestination: MutableState<String>,
) {

    @Composable
    fun Content() {
        // Relaunches only when the title bar state or the toolbar state changes, not on every
        // recomposition; other values passed inside are read when the effect starts.
        LaunchedEffect(
            key1 = homeUIState.titleBarUIState,
            key2 = mainUiState.value.mainToolBarState,
        ) {
            activity.homeTitleBarContent(
                titleBarUIState = homeUIState.titleBarUIState,
                navigateByBottomTab = homeUIState.navigateByBottomTab,
                mainToolbarUIState = mainUiState.value.mainToolBarState,
                onLogoClicked = activity.viewModel::onLogoClicked,
            )
        }
        // A navigation state that is neither of these two kinds composes no navigation UI at all.
        if (navState is NavigationState.SideNavDrawerUIState) {
            activity.NavigationDrawerContent(
                mainUIState = mainUiState.value,
                navDrawerUIState = navState,
            )
        } else if (navState is NavigationState.BottomNavBarUIState) {
            // Keyed on the spinner state, so the observer runs once for each new value and only
            // while the bottom bar branch is composed.
            LaunchedEffect(mainUiState.value.toolbarCountrySpinner) {
                activity.toolbarCountrySpinnerObserver(mainUiState.value.toolbarCountrySpinner)
            }
            activity.BottomNavigationContent(
                currentSelectedDestination = currentSelectedDestination,
                screens = screens,
                selectedDestination = selectedDestination.value,
            )
        }

        // Gets the whole main UI state, so whether a dialog actually shows is decided inside
        // DebugDialog.
        DebugDialog(
            dialogUIState = mainUiState.value,
            onDebugDialogDismiss = activity.viewModel::onDebugDialogDismiss,
        )
    }
}
