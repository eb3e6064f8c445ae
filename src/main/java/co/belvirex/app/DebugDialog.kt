package co.belvirex.app

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import co.belvirex.app.models.dashboard.pokos.MainUIState
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commonuicompose.theme.BelvirexTheme

/**
 * Shows the app's current settings while the state asks for it.
 */
@Composable
fun DebugDialog(dialogUIState: MainUIState, onDebugDialogDismiss: () -> Unit) {
    if (!dialogUIState.showDebugDialog) return
    val colorPalette = BelvirexTheme.colorPalette
    val navigation = if (BelvirexBaseApplication.instance.repositoryComponent.config.navigateByBottomTab) {
        R.string.navigation_bottom_bar
    } else {
        R.string.navigation_side_drawer
    }
    AlertDialog(
        onDismissRequest = onDebugDialogDismiss,
        confirmButton = {
            TextButton(onClick = onDebugDialogDismiss) {
                Text(stringResource(R.string.debug_dismiss), color = colorPalette.textColors.primaryColor)
            }
        },
        title = { Text(stringResource(R.string.debug_title)) },
        text = {
            Text(
                stringResource(
                    R.string.debug_settings,
                    FeatureFlagRepository.isThemesV2Enabled,
                    stringResource(navigation),
                    dialogUIState.toolbarCountrySpinner.selectedCountry?.name.orEmpty(),
                )
            )
        },
        containerColor = colorPalette.coreColors.modalBackground,
        titleContentColor = colorPalette.textColors.pageTitle,
        textContentColor = colorPalette.textColors.primaryColor,
    )
}
