/*
 * Parses the JSON config, builds the themes repository from the config's two optional colour sets,
 * and copies the themes V2 flag into the global feature flags.
 */
package co.belvirex.app

import co.belvirex.app.models.dashboard.pokos.Country
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commonuicompose.ui.Screen
import co.belvirex.multiplatform.models.components.specifications.ColorsV1
import co.belvirex.multiplatform.models.themes.ThemeV2
import co.belvirex.multiplatform.repositories.themes.ThemesRepository
import co.belvirex.multiplatform.repositories.themes.ThemesRepositoryInterface

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The app's config file, res/raw/app_config.json.
 */
@Serializable
data class AppConfig(
    val title: String,
    val showLogo: Boolean = true,
    val navigateByBottomTab: Boolean,
    val screens: List<Screen>,
    val countries: List<Country>,
    val themesV2Enabled: Boolean = false,
    val colorsV1: ColorsV1?,
    val themeV2: ThemeV2?,
)

/**
 * The repositories built from the config JSON; creating it also sets the feature flags.
 */
class RepositoryComponent(configJson: String) {
    /**
     * With explicitNulls set to false, colorsV1 and themeV2 may be absent and decode as null. A
     * missing title, a missing field without a default, or an unknown key throws.
     */
    val config: AppConfig = Json { explicitNulls = false }.decodeFromString(configJson)
    val themesRepository: ThemesRepositoryInterface = ThemesRepository(config.themeV2, config.colorsV1)

    init {
        // This runs after both properties are set, because initializers and init blocks run in
        // declaration order.
        FeatureFlagRepository.isThemesV2Enabled = config.themesV2Enabled
    }
}
