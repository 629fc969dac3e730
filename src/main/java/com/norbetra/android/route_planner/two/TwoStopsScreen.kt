/*
 * Draws the route entry screen for a pickup and a destination. It reads the view model's state and
 * suggestion flows, then lays out a toolbar, the two inputs with swap and add actions, a
 * suggestions list, and a confirm button that slides in when confirming is allowed. Every user
 * action becomes a TwoStopsEvent sent to one onEvent callback, so the screen keeps only focus
 * tracking and the swap icon's rotation to itself. Focus flows both ways: focusing a field reports
 * an input and stop id back as events, and a change of focusedInput in state moves keyboard focus
 * to the matching field unless TalkBack is on. Traversal indices 0, 1 and 2 order the toolbar,
 * inputs and suggestions for accessibility.
 */
package com.norbetra.android.route_planner.two

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.SwapVert
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.Toolbar
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.route_planner.RoutePlannerInput
import com.norbetra.android.core.route_planner.RoutePlannerLoadingWrapper
import com.norbetra.android.core.route_planner.StopLabelItem
import com.norbetra.android.core.route_planner.StopLabelsView
import com.norbetra.android.core.suggestions.SuggestionsList
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.core.suggestions.toSuggestionItem
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.toStopLabel
import com.norbetra.android.route_planner.two.TwoStopsState.FocusedInput
import com.norbetra.android.route_planner.two.TwoStopsState.ItemData

import kotlinx.collections.immutable.persistentListOf

@Composable
fun TwoStopsScreen(viewModel: TwoStopsViewModel) {
    // Both flows are collected only while the lifecycle is at least STARTED, so the screen stops
    // recomposing from updates while it is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val suggestionsState by viewModel.suggestions.collectAsStateWithLifecycle()
    // Passing viewModel::onEvent keeps TwoStopsContent free of the view model, which lets the
    // previews render it with static state and a no-op callback.
    TwoStopsContent(state, suggestionsState, viewModel::onEvent)
}

/**
 * Stateless body of the screen: everything shown comes from data and suggestions, and everything
 * done goes out through onEvent.
 */
@Composable
internal fun TwoStopsContent(
    data: TwoStopsState,
    suggestions: SuggestionsListData,
    onEvent: (TwoStopsEvent) -> Unit,
) {
    // imePadding lifts the whole column above the keyboard so the confirm button stays reachable,
    // and isTraversalGroup scopes the traversalIndex values of the children below to this column.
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
            modifier = Modifier.semantics { traversalIndex = 0f },
            title = stringResource(id = R.string.multistop_title_enter_route),
            navigationIcon = data.navigationIcon,
            onNavigationClick = { onEvent(TwoStopsEvent.OnBack) },
        )

        // onInputActivated sends two events in a fixed order, the focused input first and the
        // suggestion target second, so state knows which field is active before suggestions are
        // pointed at its stop.
        InputsWithActions(
            params = data.localParams,
            focusedInput = data.focusedInput,
            firstItem = data.stops.pickup,
            secondItem = data.stops.destination,
            loading = data.loading,
            onSwapStops = {
                onEvent(TwoStopsEvent.SwapStops)
                CoreAnalytics.event("onSwapRoute")
            },
            onAddStop = {
                onEvent(TwoStopsEvent.AddStop)
                CoreAnalytics.event("onAddStop")
            },
            onInputActivated = { stopId, input ->
                onEvent(TwoStopsEvent.SetFocusedInput(input))
                onEvent(TwoStopsEvent.SetSuggestionId(stopId))
            },
            onEvent = onEvent,
        )

        // weight(1f) gives the list only the height left after the toolbar, the inputs and the
        // button, so a long list scrolls inside that space instead of pushing the button off
        // screen.
        SuggestionsList(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { traversalIndex = 2f },
            data = suggestions,
            onEvent = { suggestionEvent -> onEvent(TwoStopsEvent.Suggestion(suggestionEvent)) },
        )

        // Offsets of { it } use the button's full height, so it slides up from just below the
        // bottom edge and slides back out the same way when canConfirm turns false.
        AnimatedVisibility(
            visible = data.canConfirm,
            enter = androidx.compose.animation.slideInVertically(initialOffsetY = { it }),
            exit = androidx.compose.animation.slideOutVertically(targetOffsetY = { it }),
        ) {
            LtgButton(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
                text = stringResource(id = R.string.multistop_action_confirm_route),
                style = LtgButtonStyle.Primary,
                onClick = { onEvent(TwoStopsEvent.Confirm) },
            )
        }
    }
}

/**
 * Lays out the inputs on the left and a column of action buttons on the right, choosing which
 * buttons appear from the two items and the local params.
 */
@Composable
internal fun InputsWithActions(
    params: TwoStopsState.LocalParams,
    focusedInput: FocusedInput,
    firstItem: ItemData,
    secondItem: ItemData,
    loading: Boolean,
    onSwapStops: () -> Unit,
    onAddStop: () -> Unit,
    onInputActivated: (StopId, FocusedInput) -> Unit,
    onEvent: (TwoStopsEvent) -> Unit,
) {
    // Swapping needs both fields enabled: with a disabled pickup, as in the previews, hasTwoInputs
    // is false and a fixed 48dp Space takes the swap button's slot.
    val hasTwoInputs = firstItem.enabled && secondItem.enabled
    val canAddStop = params.canAddStop
    Box(
        modifier = Modifier.semantics { traversalIndex = 1f },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the inputs take all the row's width left after the action column, and
            // the loading wrapper covers only the inputs, not the buttons.
            RoutePlannerLoadingWrapper(
                modifier = Modifier.weight(weight = 1f),
                loading = loading,
            ) {
                Inputs(params, firstItem, secondItem, focusedInput, onInputActivated, onEvent)
            }

            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (hasTwoInputs) SwapButton(onSwapStops) else Space(48.dp)
                if (canAddStop) AddButton(onAddStop)
            }

            // Extra end spacing when neither the swap nor the add button is shown
            if (!hasTwoInputs && !canAddStop) {
                Space(16.dp)
            }
        }
    }
}

/**
 * Owns the focus plumbing for the two fields: it watches which field has focus and reports it
 * upward, and it moves focus when state names a different field.
 */
@Composable
private fun Inputs(
    params: TwoStopsState.LocalParams,
    firstItem: ItemData,
    secondItem: ItemData,
    focusedInput: FocusedInput,
    onInputActivated: (StopId, FocusedInput) -> Unit,
    onEvent: (TwoStopsEvent) -> Unit,
) {
    // Remembered so the same sources and requesters survive recomposition; the interaction sources
    // are handed to each field so its focus can be observed here.
    val pickupInteractionSource = remember { MutableInteractionSource() }
    val destinationInteractionSource = remember { MutableInteractionSource() }
    val pickupFocusRequester = remember { FocusRequester() }
    val destinationFocusRequester = remember { FocusRequester() }

    val isPickupFocused by pickupInteractionSource.collectIsFocusedAsState()
    val isDestinationFocused by destinationInteractionSource.collectIsFocusedAsState()

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The stop labels are cleared from the accessibility tree because each field already
        // carries its own spoken label.
        StopLabelsView(
            modifier = Modifier.clearAndSetSemantics { },
            stopLabels = listOf(
                StopLabelItem(StopId.A.toStopLabel(), firstItem.enabled),
                StopLabelItem(StopId.B.toStopLabel(), secondItem.enabled),
            ),
        )

        Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Input(
                    item = firstItem,
                    placeholder = stringResource(id = params.pickupResId),
                    accessibilityLabel = stringResource(R.string.accessibility_enter_pickup_address),
                    focusRequester = pickupFocusRequester,
                    interactionSource = pickupInteractionSource,
                    onEvent = onEvent,
                )

                Input(
                    item = secondItem,
                    placeholder = stringResource(id = params.destinationResId),
                    accessibilityLabel = stringResource(R.string.accessibility_enter_destination_address),
                    focusRequester = destinationFocusRequester,
                    interactionSource = destinationInteractionSource,
                    onEvent = onEvent,
                )
            }

            // The Box centers the full-width divider vertically, so it is drawn across the middle
            // of the two stacked fields.
            Divider(
                color = AppTheme.colors.strokeNeutralLighter,
            )
        }
    }

    // Runs again whenever either focus flag changes. Pickup is checked first, so it wins if both
    // flags read true at once, and losing focus on both fields sends nothing.
    LaunchedEffect(isPickupFocused, isDestinationFocused) {
        when {
            isPickupFocused -> onInputActivated(firstItem.id, FocusedInput.A)
            isDestinationFocused -> onInputActivated(secondItem.id, FocusedInput.B)
        }
    }

    // Read during composition and captured by the effect below, which is keyed only on
    // focusedInput, so toggling TalkBack alone does not run it again.
    val isTalkbackOn = isTalkBackEnabled()
    // Frees the other field before requesting focus on the target. Requesting focus makes the
    // field report itself through onInputActivated, which sets the same focusedInput again; since
    // the key does not change, the effect does not loop. With TalkBack on, focus is left where the
    // screen reader put it.
    LaunchedEffect(focusedInput) {
        if (isTalkbackOn) return@LaunchedEffect
        when (focusedInput) {
            FocusedInput.A -> {
                destinationFocusRequester.freeFocus()
                pickupFocusRequester.requestFocus()
            }

            FocusedInput.B -> {
                pickupFocusRequester.freeFocus()
                destinationFocusRequester.requestFocus()
            }

            FocusedInput.NONE -> { /* no-op */ }
        }
    }
}

/**
 * A controlled field: the shown text is always item.stop formatted, and edits only come back
 * through state after the Update event is handled.
 */
@Composable
private fun Input(
    item: ItemData,
    placeholder: String,
    accessibilityLabel: String,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
    onEvent: (TwoStopsEvent) -> Unit,
) {
    RoutePlannerInput(
        value = item.stop.format(),
        onValueChange = { query -> onEvent(TwoStopsEvent.Update(item.id, query)) },
        placeholderValue = placeholder,
        testTag = TestTags.RoutePlanner.addressQuery(item.id.name),
        onClear = { onEvent(TwoStopsEvent.Clear(item.id)) },
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        enabled = item.enabled,
        accessibilityLabel = accessibilityLabel,
    )
}

/**
 * The flag flips on every click and the target angle is 0 or 180, so each tap turns the icon half
 * a turn over 200ms and two taps bring it back to upright. The flag is local, so orientation
 * follows the click count, not the order of the stops.
 */
@Composable
private fun SwapButton(onClick: () -> Unit) {
    var swapButtonAngle by remember { mutableStateOf(false) }
    val angle by animateFloatAsState(
        targetValue = if (swapButtonAngle) 180f else 0f,
        animationSpec = tween(
            durationMillis = 200,
            easing = FastOutLinearInEasing,
        ),
        label = "Animate Swap Button Angle",
    )
    // The flag is flipped before onClick so the rotation starts in the same frame the swap event
    // is sent.
    IconButton(onClick = {
        swapButtonAngle = !swapButtonAngle
        onClick()
    }) {
        Icon(
            imageVector = Icons.Rounded.SwapVert,
            contentDescription = stringResource(R.string.accessibility_swap_stops),
            modifier = Modifier.rotate(angle),
            tint = AppTheme.colors.textPrimary,
        )
    }
}

@Composable
private fun AddButton(onClick: () -> Unit) {
    // Passes onClick straight through and keeps no local state, unlike the swap button.
    IconButton(onClick = onClick) {
        Icon(
            imageVector = Icons.Rounded.Add,
            contentDescription = null,
            tint = AppTheme.colors.textPrimary,
        )
    }
}

/**
 * Renders the whole screen from the static preview state and one suggestion, with events ignored.
 */
@DayNightPreview
@Composable
private fun PreviewTaxiScreen() = AppTheme {
    TwoStopsContent(previewData, previewSuggestions) {}
}

@DayNightPreview
@Composable
private fun PreviewInputsWithAction() {
    val params = RoutePlannerInputParams(StopId.A, OverviewServiceType.TAXI)
    AppTheme {
        // The trailing lambda fills the onEvent parameter.
        InputsWithActions(
            params = previewData.localParams,
            focusedInput = previewData.focusedInput,
            firstItem = previewData.stops.pickup,
            secondItem = previewData.stops.destination,
            loading = false,
            onSwapStops = {},
            onAddStop = {},
            onInputActivated = { _, _ -> },
        ) { _ -> }
    }
}

/**
 * Uses a disabled pickup with an enabled destination, so the swap button is replaced by its 48dp
 * spacer while the add button stays.
 */
@DayNightPreview
@Composable
private fun PreviewInputsDisabledA() = AppTheme {
    InputsWithActions(
        params = previewData.localParams,
        focusedInput = previewData.focusedInput,
        firstItem = previewDisabledItem,
        secondItem = previewItem,
        loading = false,
        onSwapStops = {},
        onAddStop = {},
        onInputActivated = { _, _ -> },
    ) { _ -> }
}

private val previewItem = ItemData(
    id = StopId.A,
    stop = StopItem.Query("Example Street 3"),
    enabled = true,
)
private val previewDisabledItem = ItemData(
    id = StopId.A,
    stop = StopItem.Query("Sample Avenue 12"),
    enabled = false,
)
private val previewEmptyItem = ItemData(
    id = StopId.B,
    stop = StopItem.Placeholder,
    enabled = true,
)
/**
 * Preview state with canAddStop true and canConfirm false, so previews show the add button and
 * hide the confirm button; the disabled pickup also hides swapping.
 */
private val previewData = TwoStopsState(
    stops = TwoStopsState.Stops(
        pickup = previewDisabledItem,
        destination = previewItem,
    ),
    focusedInput = FocusedInput.NONE,
    navigationIcon = NavigationIcon.BACK,
    localParams = TwoStopsState.LocalParams(
        canAddStop = true,
        pickupResId = R.string.multistop_title_enter_pickup,
        destinationResId = R.string.multistop_title_enter_destination,
    ),
    canConfirm = false,
    loading = false,
)
/**
 * One suggestion item with pin shortcut support off and shortcut editing on, enough to show the
 * list's row layout.
 */
private val previewSuggestions = SuggestionsListData(
    suggestions = persistentListOf(
        PreviewData.Suggestions.chooseOnMap.toSuggestionItem(
            isRequestPinShortcutSupported = false,
            editShortcutsEnabled = true,
        ),
    ),
)
