/*
 * Hosts the home screen: a view-based title bar and side menu from hand-written bindings, with
 * Compose content inside. onCreate inflates the layout, applies the V1 toolbar and menu colours
 * and the menu background, with V2 colours only when the themes V2 flag is on, then sets the
 * Compose content under the chosen palette. The view model holds the shared state. The drawer and
 * the bottom bar both write its selectedDestination, and the country spinner writes the chosen
 * index back through onCountrySelected. homeTitleBarContent and toolbarCountrySpinnerObserver
 * touch the bindings, so they must run after onCreate has set them.
 */
package co.belvirex.app

import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import co.belvirex.app.databinding.ActivityMainBinding
import co.belvirex.app.databinding.SideMenuBinding
import co.belvirex.app.models.dashboard.pokos.MainToolbarUIState
import co.belvirex.app.models.dashboard.pokos.MainUIState
import co.belvirex.app.models.dashboard.pokos.ToolbarCountrySpinnerUIState
import co.belvirex.app.utils.adapters.CountrySpinnerAdapter
import co.belvirex.app.utils.dataSources.themes.BelvirexColorPaletteMapper
import co.belvirex.commonandroid.extensions.view.setSafeOnClickListener
import co.belvirex.commonandroid.extensions.view.setVisible
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.commonuicompose.state.NavigationState
import co.belvirex.commonuicompose.state.TitleBarUIState
import co.belvirex.commonuicompose.theme.BelvirexTheme
import co.belvirex.commonuicompose.ui.Screen

import kotlinx.collections.immutable.ImmutableList

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var menuBinding: SideMenuBinding
    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be built before menuBinding, which looks inside its root.
        binding = ActivityMainBinding(layoutInflater)
        // menuBackground is found in the activity layout and used as the side menu's root.
        // SideMenuBinding's own lookup of that id then matches the root itself.
        menuBinding = SideMenuBinding(binding.root.findViewById(R.id.menuBackground))
        setContentView(binding.root)

        // The application sets this up in its own onCreate, which runs before any activity's.
        val themesRepository = BelvirexBaseApplication.instance.repositoryComponent.themesRepository
        ToolbarColorUpdate(themesRepository.themeColorsV1, this).update()
        MenuPrimaryColorUpdate(themesRepository.themeColorsV1, this).update()
        // This passes null unless themes V2 is on. With the flag on and the flow holding null,
        // every colour falls back to the app default.
        MenuBackgroundColorUpdate(
            ThemeV2Colors(themesRepository.themeV2StateFlow.value?.colorsV2)
                .takeIf { FeatureFlagRepository.isThemesV2Enabled },
            this,
        ).update()

        binding.homeComposeView.setContent {
            // The content is not yet inside any BelvirexTheme, so the else branch yields the
            // default LightColorPalette.
            val colorPalette = if (FeatureFlagRepository.isThemesV2Enabled) {
                BelvirexColorPaletteMapper.getBelvirexColorPalette()
            } else {
                BelvirexTheme.colorPalette
            }
            BelvirexTheme(colorPalette) {
                // Both the selected route's current value and its MutableState are passed in.
                // Reading .value here makes this content recompose whenever the selection changes.
                with(viewModel) {
                    HomeContent(
                        homeUIState, navigationState, this@MainActivity, selectedDestination.value, screens,
                        mainUIState, selectedDestination,
                    ).Content()
                }
            }
        }
    }

    // Without bottom tabs, the side menu and its icon show.
    fun homeTitleBarContent(
        titleBarUIState: TitleBarUIState,
        navigateByBottomTab: Boolean,
        mainToolbarUIState: MainToolbarUIState,
        onLogoClicked: () -> Unit,
    ) {
        binding.titleBarTitle.text = mainToolbarUIState.title
        binding.titleBarLogo.setVisible(titleBarUIState.showLogo)
        // This replaces any earlier logo listener. Taps within 500 ms of the last accepted one are
        // ignored.
        binding.titleBarLogo.setSafeOnClickListener { onLogoClicked() }
        binding.startNavItemIcon.setVisible(!navigateByBottomTab)
        // This hides or shows the menuBackground view, which is menuBinding's root.
        menuBinding.root.setVisible(!navigateByBottomTab)
    }

    fun toolbarCountrySpinnerObserver(toolbarCountrySpinner: ToolbarCountrySpinnerUIState) {
        // The spinner is shown on every call, and nothing here hides it again.
        binding.countrySpinner.setVisible(true)
        // A new adapter is made on each call and starts at the state's index. A pick calls the
        // view model, which stores the index in mainUIState.
        binding.countrySpinner.adapter = CountrySpinnerAdapter(
            this,
            toolbarCountrySpinner.countries,
            viewModel::onCountrySelected,
        ).apply { selectedIndex = toolbarCountrySpinner.selectedIndex }
    }

    @Composable
    fun NavigationDrawerContent(
        mainUIState: MainUIState,
        navDrawerUIState: NavigationState.SideNavDrawerUIState,
    ) {
        val colorPalette = BelvirexTheme.colorPalette
        // The width is fixed from resources. The toolbar title sits above one item per screen.
        Column(Modifier.width(dimensionResource(R.dimen.side_menu_width))) {
            Text(mainUIState.mainToolBarState.title, Modifier.padding(16.dp), colorPalette.textColors.pageTitle)
            // Selection reads the view model's state directly. Tapping an item writes its route,
            // and every item then recomposes with the new choice.
            navDrawerUIState.screens.forEach { screen ->
                NavigationDrawerItem(
                    label = { Text(screen.title) },
                    selected = screen.route == viewModel.selectedDestination.value,
                    onClick = { viewModel.selectedDestination.value = screen.route },
                    colors = NavigationDrawerItemDefaults.colors(selectedContainerColor = colorPalette.coreColors.dividingLines),
                )
            }
        }
    }

    @Composable
    fun BottomNavigationContent(
        currentSelectedDestination: String,
        screens: ImmutableList<Screen>,
        selectedDestination: String,
    ) {
        val colorPalette = BelvirexTheme.colorPalette
        // The box fills the space so the bar is pinned to its bottom edge.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            NavigationBar(containerColor = colorPalette.coreColors.tabBar) {
                // Icons are empty, so only labels show. Selection is decided by the
                // selectedDestination argument, while clicks write to the view model.
                screens.forEach { screen ->
                    NavigationBarItem(
                        selected = screen.route == selectedDestination,
                        onClick = { viewModel.selectedDestination.value = screen.route },
                        icon = {},
                        label = { Text(screen.title, color = colorPalette.textColors.primaryColor) },
                        colors = NavigationBarItemDefaults.colors(indicatorColor = colorPalette.coreColors.dividingLines),
                    )
                }
            }
        }
    }
}
