/*
 * Renders the screen for picking a named place such as home: a stateful entry reads state from the
 * view model and passes it to a stateless overload, which draws a toolbar, an input row and a
 * suggestions list. Every user action, whether back, close, Done, typing, clearing or tapping a
 * suggestion, becomes a NamedPlaceListEvent sent through one onEvent callback, so the view model
 * owns all state changes. Previews reuse one sample state, changing only its suggestions.
 */
package com.norbetra.android.pas.named_places.list

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.route_planner.RoutePlannerInput
import com.norbetra.android.core.route_planner.RoutePlannerLoadingWrapper
import com.norbetra.android.core.route_planner.StopLabel
import com.norbetra.android.core.route_planner.StopLabelView
import com.norbetra.android.core.suggestions.toSuggestionItem
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.core.suggestions.SuggestionsList
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.pas.named_place.R

import kotlinx.collections.immutable.persistentListOf

/**
 * Stateful entry that binds the view model to the stateless screen below.
 */
@Composable
internal fun NamedPlaceListScreen(viewModel: NamedPlaceListViewModel) {
    // Delegated read, so this composable recomposes whenever the view model publishes a new state.
    val state by viewModel.collectStateWithLifecycle()
    NamedPlaceListScreen(
        state = state,
        onEvent = viewModel.getOnEvent()
    )
}

/**
 * Stateless layout, driven only by state and onEvent, which keeps it usable from previews with a
 * no-op callback.
 */
@Composable
private fun NamedPlaceListScreen(
    state: NamedPlaceListState,
    onEvent: (NamedPlaceListEvent) -> Unit
) {
    // System back and the toolbar close icon both send Back, so both exits go through the same
    // handling.
    BackHandler { onEvent(NamedPlaceListEvent.Back) }
    // Insets join system bars with the keyboard, so content shrinks above the IME instead of being
    // covered by it.
    SimpleScreenWithToolbar(
        title = state.title.getString(),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = { onEvent(NamedPlaceListEvent.Back) },
        actions = {
            if (state.doneVisible) {
                // Shown only while state.doneVisible is true; tapping it sends Done and leaves the
                // decision of what to save to the view model.
                TextButton(
                    onClick = { onEvent(NamedPlaceListEvent.Done) },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = AppTheme.colors.textPrimary,
                    )
                ) {
                    Text(text = stringResource(id = R.string.done))
                }
            }
        },
        contentWindowInsets = WindowInsets.systemBars.union(WindowInsets.ime)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.bg1dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Input sits above the list with 16dp side and 8dp vertical padding.
            InputComponent(
                state = state,
                onEvent = onEvent,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 8.dp)
            )

            // weight(1f) gives the list all height left under the input, so it scrolls within the
            // screen. Each item action is wrapped in ItemAction before reaching onEvent.
            SuggestionsList(
                data = state.listData,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onEvent = { onEvent(NamedPlaceListEvent.ItemAction(it)) }
            )
        }
    }
}

/**
 * Icon plus text field row, wrapped in the loading indicator and focused on first show unless
 * TalkBack is on.
 */
@Composable
private fun InputComponent(
    modifier: Modifier = Modifier,
    state: NamedPlaceListState,
    onEvent: (NamedPlaceListEvent) -> Unit,
) {
    val query = state.query
    // Remembered so the same requester survives recompositions and stays attached to the text
    // field.
    val queriesRequester = remember { FocusRequester() }

    // state.loading drives the wrapper's loading display around the whole row.
    RoutePlannerLoadingWrapper(
        modifier = modifier,
        loading = state.loading
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Semantics are cleared so screen readers skip the decorative icon and land on the
            // text field.
            StopLabelView(
                stopLabel = StopLabel.Icon(state.icon),
                modifier = Modifier.clearAndSetSemantics {}
            )

            // A null query is shown as an empty field. Each keystroke sends QueryChanged and the
            // field shows whatever query comes back in state.
            RoutePlannerInput(
                value = query.orEmpty(),
                onValueChange = { onEvent(NamedPlaceListEvent.QueryChanged(it)) },
                placeholderValue = state.hint.getString(),
                testTag = TestTags.NamedPlaceList.ADDRESS_QUERY,
                onClear = { onEvent(NamedPlaceListEvent.ClearInput) },
                focusRequester = queriesRequester
            )
        }
    }

    val isTalkBack = isTalkBackEnabled()
    // Keyed on Unit, so it runs once when the input enters composition. The TalkBack check is read
    // at that moment, and turning TalkBack on or off later does not re-run it.
    LaunchedEffect(Unit) {
        // Auto-focus the input only when TalkBack is off
        if (!isTalkBack) {
            queriesRequester.requestFocus()
        }
    }
}

@DayNightPreview
@Composable
private fun PreviewScreen() {
    AppTheme {
        NamedPlaceListScreen(
            state = previewData,
            onEvent = {}
        )
    }
}

/**
 * Same screen with an empty suggestions list, to show how the list looks with nothing in it.
 */
@DayNightPreview
@Composable
private fun PreviewPlaceholder() {
    AppTheme {
        NamedPlaceListScreen(
            state = previewData.copy(
                listData = previewData.listData.copy(
                    suggestions = persistentListOf()
                )
            ),
            onEvent = {}
        )
    }
}

/**
 * Same screen with exactly one suggestion in the list.
 */
@DayNightPreview
@Composable
private fun PreviewItemContract() {
    AppTheme {
        NamedPlaceListScreen(
            state = previewData.copy(
                listData = previewData.listData.copy(
                    suggestions = persistentListOf(
                        PreviewData.Suggestions.address.toSuggestionItem(false, true)
                    ),
                )
            ),
            onEvent = {}
        )
    }
}

/**
 * Shared sample state for all previews: the add-home title, icon and hint, no loading, Done
 * visible and an empty query.
 */
private val previewData = NamedPlaceListState(
    title = StringResource(R.string.add_home),
    icon = IconSource.Res(
        resId = R.drawable.ic_home
    ),
    hint = StringResource(R.string.enter_home_address),
    loading = false,
    listData = SuggestionsListData(
        PreviewData.Suggestions.address
            .toSuggestionItem(false, true)
            .let(::persistentListOf),
        false,
        "Alex"
    ),
    doneVisible = true,
    query = ""
)
