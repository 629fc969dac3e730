/*
 * Shows the app languages as a list of radio rows under a toolbar with a back button. The public
 * entry point reads MVI state from the view model and passes it, with the view model's event
 * callback, to a stateless overload that only draws the list and forwards user taps as events.
 * ProgressContainer handles loading and error display; its retry and the resume hook both send the
 * same reload event. A tap never changes the selection locally, so the radio marks move only when
 * the view model emits new content.
 */
package com.nornera.app.norbetra.passenger.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgRadioButtonDefaults
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.DayNightPreview
import java.util.Locale

@Composable
fun AppLanguageScreen(viewModel: AppLanguageViewModel, onBack: () -> Unit) {
    // Reading state through the delegate makes this composable recompose each time the view model
    // publishes a new value.
    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.getOnEvent()

    // The stateless overload can also render fixed content without a view model, as the preview
    // below does.
    AppLanguageScreen(state, onBack, onEvent)

    // Reload the language list whenever the screen resumes
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onEvent(AppLanguageEvent.OnReload)
        }
    }
}

@Composable
private fun AppLanguageScreen(
    state: MVIState<AppLanguageContent>,
    onBack: () -> Unit,
    onEvent: (AppLanguageEvent) -> Unit,
) {
    SimpleScreenWithToolbar(
        modifier = Modifier.statusBarsPadding(),
        navigationIcon = NavigationIcon.BACK,
        onNavigationIconClick = onBack,
        title = stringResource(R.string.profile_app_language_title),
    ) {
        ProgressContainer(
            state = state,
            onRetry = { onEvent(AppLanguageEvent.OnReload) },
            modifier = Modifier.fillMaxSize(),
        ) { content ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Entries may be null, as the preview shows; a null entry is still drawn and
                // tappable, and its event passes null to the view model.
                for (locale in content.localeList) {
                    Row(
                        modifier = Modifier
                            .height(AppTheme.dimens.buttonHeight)
                            .fillMaxWidth()
                            .clickable(role = Role.RadioButton) { onEvent(AppLanguageEvent.OnLanguageSelected(locale)) },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        RadioButton(
                            selected = locale?.language == content.selectedLanguageKey,
                            onClick = { onEvent(AppLanguageEvent.OnLanguageSelected(locale)) },
                            modifier = Modifier.padding(horizontal = 16.dp),
                            colors = LtgRadioButtonDefaults.colors(),
                        )

                        Text(
                            locale.getDisplayNameInItsLanguageOrFollowSystem(LocalContext.current),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.normal,
                        )
                    }
                }
            }
        }
    }
}

@Composable @DayNightPreview
private fun Preview() {
    AppTheme {
        // With key "en", only the Locale("en") row is marked: the null row compares null with
        // "en", and the cs row compares "cs" with "en".
        AppLanguageScreen(
            state = MVIState.Content(
                AppLanguageContent(
                    selectedLanguageKey = "en",
                    localeList = listOf(null, Locale("en"), Locale("cs"))
                )
            ),
            onBack = {},
            onEvent = {},
        )
    }
}
