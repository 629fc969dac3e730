/*
 * Shows the app language picker. A stateful entry point collects the view model's state and event
 * sink and hands both to a stateless layout, which the preview also drives with fixed data. The
 * layout sits inside a progress container, so loading and error come from the MVIState, and retry
 * reloads the list. Rows and radio buttons only report OnLanguageSelected. The view model decides
 * the new selection, and the radio marks follow content.selectedLanguageKey.
 */
package com.norbetra.android.pas.profile.screens.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.norbetra.android.pas.profile.R
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf

/**
 * The language list of the profile flow; back goes through the view model's navigator.
 */
@Composable
fun AppLanguageScreen(viewModel: AppLanguageViewModel) {
    // Delegated by property, so each new state recomposes this function and the layout below it.
    val state by viewModel.collectStateWithLifecycle()
    // The same sink feeds both the layout and the lifecycle callback, so both routes reach the
    // view model.
    val onEvent = viewModel.getOnEvent()

    AppLanguageScreen(state, onEvent)

    // Reload the language list whenever the screen resumes
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onEvent(AppLanguageEvent.OnReload)
        }
    }
}

/**
 * This stateless overload takes state and a callback instead of the view model, so the preview can
 * render it without a graph.
 */
@Composable
private fun AppLanguageScreen(
    state: MVIState<AppLanguageContent>,
    onEvent: (AppLanguageEvent) -> Unit,
) {
    SimpleScreenWithToolbar(
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { onEvent(AppLanguageEvent.OnBack) },
        title = stringResource(R.string.profile_app_language_title),
    ) {
        // Retry sends the same OnReload as resuming the screen.
        ProgressContainer(
            mviState = state,
            onTryAgain = { onEvent(AppLanguageEvent.OnReload) },
            modifier = Modifier.fillMaxSize(),
        ) { content ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows appear in localeList order. Entries may be null, as the preview's first
                // entry shows.
                for (locale in content.localeList) {
                    // The row and its radio button send the same event; a null locale stands for
                    // the system language.
                    Row(
                        modifier = Modifier
                            .height(AppTheme.dimens.buttonHeight)
                            .fillMaxWidth()
                            .clickable(role = Role.RadioButton) { onEvent(AppLanguageEvent.OnLanguageSelected(locale)) },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Compares only the language code, so the country is ignored. With key
                        // "cs", Locale("cs","CZ") is selected and Locale("en","US") is not. For
                        // the null row, locale?.language is null, so that row is selected only
                        // when selectedLanguageKey is itself null.
                        RadioButton(
                            selected = locale?.language == content.selectedLanguageKey,
                            onClick = { onEvent(AppLanguageEvent.OnLanguageSelected(locale)) },
                            modifier = Modifier.padding(horizontal = 16.dp),
                            colors = LtgRadioButtonDefaults.colors,
                        )

                        // The label comes from displayNameInItsLanguageOrFollowSystem, which
                        // accepts the nullable locale; it is resolved against the current Context.
                        Text(
                            locale.displayNameInItsLanguageOrFollowSystem.getString(LocalContext.current),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.normal,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders three rows: the null entry, Czech and US English. The key "cs" marks the Czech row as
 * selected.
 */
@Composable
@DayNightPreview
private fun AppLanguageScreenPreview() {
    AppTheme {
        // The no-op lambda drops every event, so taps do nothing in the preview.
        AppLanguageScreen(
            MVIState.Content(
                AppLanguageContent(
                    persistentListOf(null, Locale("cs", "CZ"), Locale("en", "US")), "cs",
                ),
            ),
            { _: AppLanguageEvent -> },
        )
    }
}
