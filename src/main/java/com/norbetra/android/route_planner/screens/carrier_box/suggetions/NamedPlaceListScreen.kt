/*
 * Shows a full-screen place search dialog with a query input above a list of suggestions, driven
 * by a view model built from the dialog's initial data. The stateful entry point creates the view
 * model, feeds its collected state into the stateless screen, and passes its one-off commands back
 * to the caller as dismiss or confirm callbacks. User actions such as back, typing, clearing and
 * tapping an item flow upward as SuggestionsListEvent values, so the view model alone decides when
 * to close or confirm. The previews render the stateless screen with fixed sample state.
 */
package com.norbetra.android.route_planner.screens.carrier_box.suggetions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.route_planner.RoutePlannerInput
import com.norbetra.android.core.route_planner.RoutePlannerLoadingWrapper
import com.norbetra.android.core.route_planner.StopLabel
import com.norbetra.android.core.route_planner.StopLabelView
import com.norbetra.android.core.suggestions.SuggestionsList
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.core.suggestions.toSuggestionItem
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenState
import kotlinx.collections.immutable.persistentListOf
import com.norbetra.android.core.utils.TestTags

@Composable
internal fun SuggestionsListScreen(
    vmFactory: SuggestionsListViewModel.Factory,
    initialData: DepotScreenState.SuggestionsDialogData,
    onDismiss: () -> Unit,
    onConfirmed: (Position) -> Unit,
) {
    // Because remember has no keys, the view model is created once while this entry stays in
    // composition, and later changes to vmFactory or initialData do not rebuild it.
    val vm = remember { vmFactory.create(initialData.initialLatLng, initialData.selectedPosition) }
    val state by vm.collectStateWithLifecycle()
    // Rendering and command handling are split: the stateless overload only draws state and emits
    // events, while CommandCollector reacts to the view model's commands.
    SuggestionsListScreen(state, vm.getOnEvent())
    CommandCollector(vm, onDismiss, onConfirmed)
}

@Composable
internal fun SuggestionsListScreen(
    state: SuggestionsListState,
    onEvent: (SuggestionsListEvent) -> Unit,
) {
    // The system back gesture and the toolbar close button both send the same Back event, so
    // closing is decided in one place; remember keyed on onEvent keeps the lambda stable across
    // recompositions.
    BackHandler(onBack = remember(onEvent) { { onEvent(SuggestionsListEvent.Back) } })
    SimpleScreenWithToolbar(
        title = state.title.getString(),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = { onEvent(SuggestionsListEvent.Back) },
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bg1dp)) {
            InputComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 8.dp),
                state = state,
                onEvent = onEvent,
            )
            // weight(1f) gives the list all the height left below the input inside the Column, and
            // each list action is wrapped as an ItemAction before reaching the view model.
            SuggestionsList(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                data = state.listData,
                onEvent = remember(onEvent) { { onEvent(SuggestionsListEvent.ItemAction(it)) } },
            )
        }
    }
}

@Composable
internal fun InputComponent(
    modifier: Modifier = Modifier,
    state: SuggestionsListState,
    onEvent: (SuggestionsListEvent) -> Unit,
) {
    // The requester is remembered so that the instance attached to the input is the same one that
    // later receives the focus request.
    val focusRequester = remember { FocusRequester() }
    RoutePlannerLoadingWrapper(modifier = modifier, loading = state.loading) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StopLabelView(
                stopLabel = StopLabel.Icon(
                    icon = state.icon,
                ),
            )
            RoutePlannerInput(
                value = state.query.orEmpty(),
                onValueChange = remember(onEvent) { { onEvent(SuggestionsListEvent.QueryChanged(it)) } },
                placeholderValue = state.hint.getString(),
                testTag = TestTags.RoutePlanner.ADDRESS_QUERY,
                onClear = remember(onEvent) { { onEvent(SuggestionsListEvent.ClearInput) } },
                focusRequester = focusRequester,
            )
        }
    }
    // Focus the query input once the component is shown.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun CommandCollector(
    vm: SuggestionsListViewModel,
    onDismiss: () -> Unit,
    onConfirmed: (Position) -> Unit,
) {
    // Translates view model commands into the caller's callbacks: Close dismisses the dialog and
    // Done hands over the chosen position. The handler is remembered on both callbacks, so it is
    // rebuilt only when either of them changes.
    vm.collectCommand(
        remember(onDismiss, onConfirmed) {
            { cmd ->
                when (cmd) {
                    is SuggestionsListCommand.Close -> onDismiss()
                    is SuggestionsListCommand.Done -> onConfirmed(cmd.position)
                }
            }
        }
    )
}

@DayNightPreview
@Composable
private fun PreviewPlaceholder() {
    AppTheme {
        // Shows the shared sample state: a pin icon, an empty input and one sample address in the
        // list.
        SuggestionsListScreen(
            state = previewData,
            onEvent = {},
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewScreen() {
    AppTheme {
        // Reuses the shared sample through copy and changes only the list data and the icon, so
        // title, hint and loading stay as in previewData.
        SuggestionsListScreen(
            state = previewData.copy(
                listData = SuggestionsListData(
                    suggestions = persistentListOf(
                        PreviewData.Suggestions.address.toSuggestionItem(isRequestPinShortcutSupported = false, editShortcutsEnabled = false)
                    ),
                    query = "Karol",
                ),
                icon = IconSource.Res(R.drawable.ic_flag),
            ),
            onEvent = {},
        )
    }
}

/**
 * Sample state for the previews: not loading, with the input's own query empty while the list data
 * carries its own separate query, so the two values can differ.
 */
private val previewData = SuggestionsListState(
    title = StringResource(R.string.add_home),
    icon = IconSource.Res(R.drawable.ic_pin),
    hint = StringResource(R.string.enter_home_address),
    loading = false,
    listData = SuggestionsListData(
        suggestions = persistentListOf(PreviewData.Suggestions.address.toSuggestionItem(isRequestPinShortcutSupported = false, editShortcutsEnabled = false)),
        query = "Karol",
    ),
    query = ""
)
