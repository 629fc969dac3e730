/*
 * Shows a screen for editing one route stop. OneStopScreen collects state and suggestions from the
 * view model, stopping collection while the lifecycle is below STARTED. It passes both, with the
 * view model's event handler, to a stateless content composable. The content stacks a toolbar, an
 * input row and a suggestions list, and every user action goes back through that single callback
 * as a OneStopEvent. The input row picks its placeholder and accessibility text by stop type and
 * asks for keyboard focus once, when TalkBack is off.
 */
package com.norbetra.android.route_planner.one

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.Toolbar
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.route_planner.RoutePlannerInput
import com.norbetra.android.core.route_planner.RoutePlannerLoadingWrapper
import com.norbetra.android.core.route_planner.StopLabelView
import com.norbetra.android.core.suggestions.SuggestionsList
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.core.suggestions.toSuggestionItem
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.analytics.getLogName
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.models.toStopLabel
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview fixtures: a destination stop holding a partly typed query, and a pickup stop in the
 * placeholder state to show the empty input.
 */
private val previewItem = OneStopState.ItemData(id = StopId.B, type = StopType.Destination, stop = StopItem.Query("Text being edi"))
private val previewPlaceholder = OneStopState.ItemData(id = StopId.A, type = StopType.Pickup, stop = StopItem.Placeholder)
private val previewData = OneStopState(
    stop = previewItem,
    title = "Title".asStringHolder(),
    loading = false,
    canConfirm = false,
    navigationIcon = NavigationIcon.BACK,
)
private val previewSuggestions = SuggestionsListData(
    persistentListOf(
        PreviewData.Suggestions.chooseOnMap.toSuggestionItem(
            isRequestPinShortcutSupported = false,
            editShortcutsEnabled = true,
        )
    )
)

@Composable
internal fun OneStopScreen(viewModel: OneStopViewModel) {
    // The view model owns all state; this composable only reads it and forwards events, so the
    // content below stays previewable with plain data.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val suggestions by viewModel.suggestions.collectAsStateWithLifecycle()
    OneStopContent(state, suggestions, viewModel::onEvent)
}

@Composable
private fun OneStopContent(
    state: OneStopState,
    suggestions: SuggestionsListData,
    onEvent: (OneStopEvent) -> Unit,
) {
    // imePadding keeps the suggestions above the keyboard, and isTraversalGroup makes the
    // traversalIndex values below order TalkBack reading within this column only.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bg1dp)
            .navigationBarsPadding()
            .imePadding()
            .semantics { isTraversalGroup = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            title = state.title.getString(),
            navigationIcon = state.navigationIcon,
            modifier = Modifier.semantics { traversalIndex = 0f },
            onNavigationClick = { onEvent(OneStopEvent.OnBack) }
        )
        // traversalIndex 1f makes TalkBack read the input after the toolbar, which has 0f.
        InputComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp)
                .semantics { traversalIndex = 1f },
            data = state.stop,
            onEvent = onEvent,
            loading = state.loading
        )
        // weight(1f) gives the list all height left after the toolbar and the input row.
        SuggestionsList(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            data = suggestions,
            onEvent = { onEvent(OneStopEvent.Suggestion(it)) },
        )
    }
    // Keyed on the stop id, so the analytics event fires on first composition and then only when a
    // different stop is shown, not on each recomposition while typing. The name joins the type's
    // log name between "orderCreation" and "Map".
    LaunchedEffect(state.stop.id) {
        CoreAnalytics.event("orderCreation${state.stop.type.getLogName()}Map")
    }
}

@Composable
private fun InputComponent(
    modifier: Modifier = Modifier,
    data: OneStopState.ItemData,
    onEvent: (OneStopEvent) -> Unit,
    loading: Boolean = false,
) {
    // remember keeps one FocusRequester across recompositions; the effect at the bottom and the
    // input must share the same instance for requestFocus to reach the field.
    val requester = remember { FocusRequester() }
    RoutePlannerLoadingWrapper(
        modifier = modifier,
        loading = loading,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clearing semantics hides the stop letter from TalkBack, leaving the input's
            // accessibilityLabel to announce which stop is edited.
            StopLabelView(
                modifier = Modifier.clearAndSetSemantics { },
                stopLabel = data.id.toStopLabel(),
            )
            // The shown text comes from the state's stop, so each keystroke goes out as Update and
            // is only visible once the view model's new state comes back.
            RoutePlannerInput(
                value = data.stop.format(),
                onValueChange = { onEvent(OneStopEvent.Update(it)) },
                placeholderValue = getPlaceholder(data.type),
                testTag = TestTags.RoutePlanner.ADDRESS_QUERY,
                onClear = { onEvent(OneStopEvent.Clear) },
                focusRequester = requester,
                accessibilityLabel = getAccessibilityLabel(data.type),
            )
        }
    }

    // Read during composition, because the check is itself composable and cannot be called inside
    // the effect.
    val talkBackEnabled = isTalkBackEnabled()

    // Focus the input right away unless TalkBack is running
    LaunchedEffect(Unit) {
        // The Unit key runs this once per entry into composition, so turning TalkBack on or off
        // later does not move focus again.
        if (!talkBackEnabled) {
            requester.requestFocus()
        }
    }
}

/**
 * The when must cover every StopType, so adding a type forces a placeholder string here and an
 * accessibility label below.
 */
@Composable
private fun getPlaceholder(type: StopType) = when (type) {
    StopType.Pickup -> stringResource(R.string.multistop_title_enter_pickup)
    StopType.Stop -> stringResource(R.string.multistop_title_enter_stop)
    StopType.Destination -> stringResource(R.string.multistop_title_enter_destination)
}

@Composable
private fun getAccessibilityLabel(type: StopType) = when (type) {
    StopType.Pickup -> stringResource(R.string.accessibility_enter_pickup_address)
    StopType.Stop -> stringResource(R.string.accessibility_enter_stop_address)
    StopType.Destination -> stringResource(R.string.accessibility_enter_destination_address)
}

/**
 * Event lambdas are empty, so previews show layout only and do not react to input.
 */
@DayNightPreview
@Composable
private fun PreviewScreen() = AppTheme { OneStopContent(previewData, previewSuggestions) { } }

@DayNightPreview
@Composable
private fun PreviewItemContract() = AppTheme { InputComponent(data = previewItem, onEvent = { }) }

@DayNightPreview
@Composable
private fun PreviewPlaceholder() = AppTheme { InputComponent(data = previewPlaceholder, onEvent = { }) }
