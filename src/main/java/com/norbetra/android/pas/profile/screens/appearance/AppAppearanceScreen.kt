/*
 * Shows a settings screen where the user picks an AppearanceMode. AppAppearanceScreen collects the
 * view model's mode state and, once a value is known, hands it to AppAppearanceContent, which
 * draws one radio row for each mode. Tapping a row logs an analytics event, applies the night mode
 * through AppCompatDelegate at once, and then reports the choice through onModeChanged so the view
 * model can store it.
 */
package com.norbetra.android.pas.profile.screens.appearance

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgRadioButtonDefaults
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.AppearanceMode
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun AppAppearanceScreen(viewModel: AppAppearanceViewModel) {
    SimpleScreenWithToolbar(
        title = stringResource(R.string.profile_app_appearance_title),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { viewModel.onBack() },
    ) {
        // This runs before the null check below, so the event is logged even while the mode is
        // still unknown.
        CoreAnalytics.eventOnComposition("onThemePreference")
        // Nothing is shown until the current mode is known
        val mode = viewModel.uiState.collectAsStateWithLifecycle(initialValue = null).value ?: return@SimpleScreenWithToolbar
        // The view model's method is passed as a reference, so the content composable never holds
        // the view model itself.
        AppAppearanceContent(mode = mode, onModeChanged = viewModel::onModeChanged)
    }
}

@Composable
internal fun AppAppearanceContent(mode: AppearanceMode, onModeChanged: (AppearanceMode) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear in the enum's declaration order. The row whose mode equals the current mode
        // is marked selected.
        AppearanceMode.entries.forEach {
            // The whole row is made selectable with the RadioButton role, so a tap on the label or
            // the button selects that mode.
            Row(
                modifier = Modifier
                    .height(AppTheme.dimens.buttonHeight)
                    .fillMaxWidth()
                    .selectable(
                        selected = (it == mode),
                        onClick = {
                            CoreAnalytics.event(
                                when (it) {
                                    // This when must cover every mode, so adding a mode to the
                                    // enum also needs a new event name here.
                                    AppearanceMode.System -> "onSystemSelected"
                                    AppearanceMode.Dark -> "onDarkSelected"
                                    AppearanceMode.Light -> "onLightSelected"
                                }
                            )
                            AppCompatDelegate.setDefaultNightMode(it.appCompatDelegate)
                            onModeChanged(it)
                        },
                        role = Role.RadioButton
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A null onClick leaves click handling to the row's selectable modifier, so each
                // tap is handled once.
                RadioButton(
                    selected = (it == mode),
                    onClick = null,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    colors = LtgRadioButtonDefaults.colors,
                )
                Text(
                    text = stringResource(id = it.resId),
                    style = AppTheme.typography.normal,
                    color = AppTheme.colors.textPrimary,
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    PreviewAppTheme {
        // The no-op callback lets the preview render without a view model.
        AppAppearanceContent(mode = AppearanceMode.System, onModeChanged = {})
    }
}
