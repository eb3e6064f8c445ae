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
        binding = ActivityMainBinding.inflate(layoutInflater)
        menuBinding = SideMenuBinding.bind(binding.root.findViewById(R.id.menuBackground))
        setContentView(binding.root)

        val themesRepository = BelvirexBaseApplication.instance.repositoryComponent.themesRepository
        ToolbarColorUpdate(themesRepository.themeColorsV1, this).update()
        MenuPrimaryColorUpdate(themesRepository.themeColorsV1, this).update()
        MenuBackgroundColorUpdate(
            ThemeV2Colors(themesRepository.themeV2StateFlow.value?.colorsV2)
                .takeIf { FeatureFlagRepository.isThemesV2Enabled },
            this,
        ).update()

        binding.homeComposeView.setContent {
            val colorPalette = if (FeatureFlagRepository.isThemesV2Enabled) {
                BelvirexColorPaletteMapper.getBelvirexColorPalette()
            } else {
                BelvirexTheme.colorPalette
            }
            BelvirexTheme(colorPalette) {
                HomeContent(
                    homeUIState = viewModel.homeUIState,
                    navState = viewModel.navigationState,
                    activity = this,
                    currentSelectedDestination = viewModel.selectedDestination.value,
                    screens = viewModel.screens,
                    mainUiState = viewModel.mainUIState,
                    selectedDestination = viewModel.selectedDestination,
                ).Content()
            }
        }
    }

    /**
     * Shows the title bar: the toolbar's title, the logo (a click on it calls onLogoClicked) and,
     * without bottom tabs, the side menu and the icon that goes with it.
     */
    fun homeTitleBarContent(
        titleBarUIState: TitleBarUIState,
        navigateByBottomTab: Boolean,
        mainToolbarUIState: MainToolbarUIState,
        onLogoClicked: () -> Unit,
    ) {
        binding.titleBarTitle.text = mainToolbarUIState.title
        binding.titleBarLogo.setVisible(titleBarUIState.showLogo)
        binding.titleBarLogo.setSafeOnClickListener { onLogoClicked() }
        binding.startNavItemIcon.setVisible(!navigateByBottomTab)
        menuBinding.root.setVisible(!navigateByBottomTab)
    }

    /**
     * Shows the toolbar's country spinner; choosing a row makes that country the selected one.
     */
    fun toolbarCountrySpinnerObserver(toolbarCountrySpinner: ToolbarCountrySpinnerUIState) {
        binding.countrySpinner.setVisible(true)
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
        val padding = dimensionResource(R.dimen.content_padding)
        Column(Modifier.width(dimensionResource(R.dimen.side_menu_width))) {
            Text(
                mainUIState.mainToolBarState.title,
                Modifier.padding(padding),
                color = colorPalette.textColors.pageTitle,
            )
            navDrawerUIState.screens.forEach { screen ->
                NavigationDrawerItem(
                    label = { Text(screen.title) },
                    selected = screen.route == viewModel.selectedDestination.value,
                    onClick = { viewModel.selectedDestination.value = screen.route },
                    colors = NavigationDrawerItemDefaults.colors(
                        selectedContainerColor = colorPalette.coreColors.brandColorPrimary,
                        unselectedContainerColor = colorPalette.coreColors.modalBackground,
                        selectedTextColor = colorPalette.buttonColors.primaryText,
                        unselectedTextColor = colorPalette.textColors.primaryColor,
                    ),
                )
            }
        }
    }

    /**
     * A bottom bar with an item for each screen, the selected destination's marked.
     */
    @Composable
    fun BottomNavigationContent(
        currentSelectedDestination: String,
        screens: ImmutableList<Screen>,
        selectedDestination: String,
    ) {
        val colorPalette = BelvirexTheme.colorPalette
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            NavigationBar(containerColor = colorPalette.coreColors.tabBar) {
                screens.forEach { screen ->
                    NavigationBarItem(
                        selected = screen.route == selectedDestination,
                        onClick = { viewModel.selectedDestination.value = screen.route },
                        icon = {},
                        label = { Text(screen.title) },
                        colors = NavigationBarItemDefaults.colors(
                            selectedTextColor = colorPalette.textColors.primaryColor,
                            unselectedTextColor = colorPalette.textColors.secondaryColor,
                            indicatorColor = colorPalette.coreColors.dividingLines,
                        ),
                    )
                }
            }
        }
    }
}
