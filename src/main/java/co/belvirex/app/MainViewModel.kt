/*
 * Builds every home state once from the parsed config when the view model is created. Only the
 * changing part, mainUIState, is exposed, and only as read-only State. Each of the three handlers
 * replaces that state with a modified copy.
 */
package co.belvirex.app

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import co.belvirex.app.models.dashboard.pokos.MainToolbarUIState
import co.belvirex.app.models.dashboard.pokos.MainUIState
import co.belvirex.app.models.dashboard.pokos.ToolbarCountrySpinnerUIState
import co.belvirex.commonuicompose.state.HomeUIState
import co.belvirex.commonuicompose.state.NavigationState
import co.belvirex.commonuicompose.state.TitleBarUIState

import kotlinx.collections.immutable.toImmutableList

// The home screen's UI states, from the app's config file.
class MainViewModel : ViewModel() {
    /**
     * This is read from the application singleton, so the application must have created its
     * repositories first.
     */
    private val config = BelvirexBaseApplication.instance.repositoryComponent.config

    val screens = config.screens.toImmutableList()
    val homeUIState = HomeUIState(TitleBarUIState(config.showLogo), config.navigateByBottomTab)
    /**
     * The kind is picked once from the config flag, and both kinds carry the same screens.
     */
    val navigationState: NavigationState =
        if (config.navigateByBottomTab) NavigationState.BottomNavBarUIState(screens)
        else NavigationState.SideNavDrawerUIState(screens)
    /**
     * This starts at the first screen's route, or is empty when the config lists no screens.
     */
    val selectedDestination = mutableStateOf(screens.firstOrNull()?.route.orEmpty())

    private val _mainUIState = mutableStateOf(
        MainUIState(MainToolbarUIState(config.title), ToolbarCountrySpinnerUIState(config.countries))
    )
    val mainUIState: State<MainUIState> = _mainUIState

    fun onLogoClicked() {
        _mainUIState.value = _mainUIState.value.copy(showDebugDialog = true)
    }

    fun onDebugDialogDismiss() {
        _mainUIState.value = _mainUIState.value.copy(showDebugDialog = false)
    }

    fun onCountrySelected(index: Int) {
        _mainUIState.value = _mainUIState.value.run {
            // The index is stored unchecked. If it is out of range, selectedCountry becomes null.
            copy(toolbarCountrySpinner = toolbarCountrySpinner.copy(selectedIndex = index))
        }
    }
}
