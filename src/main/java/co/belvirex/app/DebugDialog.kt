/*
 * Shows an alert listing debug settings (the themes V2 flag, the navigation mode and the selected
 * country's name) only while the UI state asks for it. Both dismissing the alert and tapping its
 * one button call the same callback.
 */
package co.belvirex.app

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import co.belvirex.app.models.dashboard.pokos.MainUIState
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commonuicompose.theme.BelvirexTheme

@Composable
fun DebugDialog(dialogUIState: MainUIState, onDebugDialogDismiss: () -> Unit) {
    // Nothing is composed while the flag is off. The view model sets the flag on a logo click and
    // clears it on dismiss.
    if (!dialogUIState.showDebugDialog) return
    // This is read from the application singleton, so the application's onCreate must already have
    // run.
    val bottomBar = BelvirexBaseApplication.instance.repositoryComponent.config.navigateByBottomTab
    // A country index outside the list gives a null country, and so an empty name in the text.
    val settings = stringResource(
        R.string.debug_settings,
        FeatureFlagRepository.isThemesV2Enabled,
        stringResource(if (bottomBar) R.string.navigation_bottom_bar else R.string.navigation_side_drawer),
        dialogUIState.toolbarCountrySpinner.selectedCountry?.name.orEmpty(),
    )
    AlertDialog(
        onDismissRequest = onDebugDialogDismiss,
        confirmButton = { TextButton(onDebugDialogDismiss) { Text(stringResource(R.string.debug_dismiss)) } },
        title = { Text(stringResource(R.string.debug_title)) },
        text = { Text(settings) },
        containerColor = BelvirexTheme.colorPalette.coreColors.modalBackground,
        textContentColor = BelvirexTheme.colorPalette.textColors.primaryColor,
    )
}
