/*
 * Shows a toolbar screen with one radio row per AppearanceMode and keeps the selection in sync
 * with the contract. The public composable collects the contract's mode flow and hands the value
 * to a private stateless overload. Picking a row logs the choice, applies the AppCompat night mode
 * at once, then passes the mode to the contract to store.
 */
package com.nornera.app.norbetra.passenger.appearance

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgRadioButtonDefaults
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun AppAppearanceScreen(
    contract: AppAppearanceScreenContract,
    onBack: () -> Unit,
) {
    SimpleScreenWithToolbar(
        title = stringResource(R.string.profile_app_appearance_title),
        modifier = Modifier.statusBarsPadding(),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBack,
    ) {
        // Until the flow emits, the initial System value is shown, so the System row can appear
        // selected briefly before the stored mode arrives.
        val mode by contract.uiState.collectAsState(initial = AppearanceMode.System)

        AppAppearanceScreen(
            mode = mode,
            onModeChanged = remember(contract) { contract::onModeChanged },
        )
    }
}

@Composable
private fun AppAppearanceScreen(
    mode: AppearanceMode,
    onModeChanged: (AppearanceMode) -> Unit,
) {
    // Shared by the row click and the radio click, so both paths run the same log, apply and
    // report steps.
    fun onModeClick(newMode: AppearanceMode) {
        AppAppearanceAnalytics.logOnAppearanceModeSelected(newMode)
        // The night mode is applied before the contract call, so the theme changes without waiting
        // for the new value to be stored.
        AppCompatDelegate.setDefaultNightMode(newMode.appCompatDelegate)
        onModeChanged(newMode)
    }

    Column {
        // Rows follow the enum's declaration order: System, Dark, Light.
        AppearanceMode.values().forEach { activeMode ->
            Row(
                modifier = Modifier
                    .height(AppTheme.dimens.buttonHeight)
                    .fillMaxWidth()
                    .clickable(
                        role = Role.RadioButton,
                        onClick = { onModeClick(activeMode) },
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = activeMode == mode,
                    onClick = { onModeClick(activeMode) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    colors = LtgRadioButtonDefaults.colors()
                )
                Text(
                    text = stringResource(activeMode.resId),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normal
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        // Previewed with Dark selected and a no-op callback.
        AppAppearanceScreen(mode = AppearanceMode.Dark, onModeChanged = {})
    }
}
