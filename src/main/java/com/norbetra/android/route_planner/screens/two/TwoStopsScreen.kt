/*
 * Renders an editor for a route with two stops: two address inputs with swap and add actions, a
 * suggestions list below them, and a confirm button that slides in when confirming is allowed.
 * TwoStopsScreen collects the confirm flag, the stop items and the focused input from
 * TwoStopsScreenContract, and the loading flag from SuggestionsViewContract, then passes plain
 * values down to the private composables. Focus moves both ways. When a text field gains focus,
 * Inputs reports it upward so the contract records it and the suggestions target that stop's id.
 * When the contract's focusedInput changes, Inputs moves keyboard focus with FocusRequesters. The
 * ride type is mapped once to LocalParams, which picks the input labels and whether a stop can be
 * added, and the preview objects at the end feed fixed data to design-time previews.
 */
package com.norbetra.android.route_planner.screens.two

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.route_planner.RoutePlannerInput
import com.norbetra.android.core.route_planner.RoutePlannerLoadingWrapper
import com.norbetra.android.core.route_planner.StopLabelItem
import com.norbetra.android.core.route_planner.StopLabelsView
import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.core.suggestions.toSuggestionItem
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.MultiStopParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.models.isPickup
import com.norbetra.android.route_planner.screens.suggestions.SuggestionsView
import com.norbetra.android.route_planner.screens.suggestions.SuggestionsViewContract
import com.norbetra.android.route_planner.models.toStopLabel

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.norbetra.android.core.utils.TestTags

@Composable
fun TwoStopsScreen(params: MultiStopParams, contract: TwoStopsScreenContract, suggestionsContract: SuggestionsViewContract) {
    // remember has no key, so the mapping runs on first composition and is kept; a params with a
    // different rideType passed on a later recomposition does not change the labels or the add
    // option.
    val localParams = remember { params.toLocalParams() }
    val shouldConfirm by contract.canConfirm.collectAsStateWithLifecycle()
    val stops by contract.stops.collectAsStateWithLifecycle()
    val focused by contract.focusedInput.collectAsStateWithLifecycle()
    val loading by suggestionsContract.loading.collectAsStateWithLifecycle()
    // The listener is reassigned on every recomposition of this screen, so the suggestions
    // contract always holds a lambda that forwards a confirmed place to the current contract.
    suggestionsContract.placeConfirmedListener = SuggestionsViewContract.PlaceConfirmedListener {
        contract.onPlaceConfirmed()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bg1dp)
            .navigationBarsPadding()
            .imePadding()
            .useTestTags(),
    ) {
        // The stops list must hold at least two items: index 0 feeds the upper input and index 1
        // the lower one, any further items are not shown here, and a shorter list throws when
        // indexed.
        InputsWithActions(
            params = localParams,
            focused = focused,
            firstItem = stops[0],
            secondItem = stops[1],
            loading = loading,
            onSwap = { contract.swapStops(); contract.event("onSwapRoute") },
            onAdd = { contract.addStop(); contract.event("onAddStop") },
            onInputActivated = { id, input ->
                contract.setFocused(input)
                suggestionsContract.setId(id)
            },
        )

        // weight(1f) gives the suggestions list all the height left between the inputs row and the
        // confirm button, so the button stays pinned at the bottom above the keyboard inset.
        SuggestionsView(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contract = suggestionsContract,
        )

        // The slide lambdas return the full height, so the button starts or ends exactly one
        // own-height below its place and slides fully in or out.
        AnimatedVisibility(
            visible = shouldConfirm,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            // The analytics type comes from params.stopId, the stop the screen was opened for, not
            // from whichever input is focused now; the event is sent before confirm() is called.
            LtgButton(
                onClick = {
                    if (params.stopId.isPickup) {
                        contract.eventListAddressConfirm(StopType.Pickup)
                    } else {
                        contract.eventListAddressConfirm(StopType.Destination)
                    }
                    contract.confirm()
                },
                text = stringResource(id = R.string.multistop_action_confirm_route),
                style = LtgButtonStyle.Primary,
                modifier = Modifier.Companion.padding(bottom = 16.dp, start = 16.dp, end = 16.dp),
            )
        }
    }

    // A constant key makes this effect run once, when the screen enters composition, and never
    // again on recomposition.
    LaunchedEffect(null) {
        // Report the screen view for the type of the edited stop
        if (params.stopId.isPickup) {
            contract.eventOrderCreation(StopType.Pickup)
        } else {
            contract.eventOrderCreation(StopType.Destination)
        }
    }
}

/**
 * Lays out the two inputs, wrapped in a loading wrapper that takes all free width, next to a
 * column holding the swap and add buttons. Swap is offered only when both items are enabled and
 * swappable, and add only when the ride type allows it. For example, with previewItemContract
 * above previewEmptyItemContract (not swappable), the swap button is replaced by a 48 dp gap, and
 * under DELIVERY no add button is shown either.
 */
@Composable
private fun InputsWithActions(
    params: LocalParams,
    focused: TwoStopsScreenContract.FocusedInput,
    firstItem: TwoStopsScreenContract.ItemContract,
    secondItem: TwoStopsScreenContract.ItemContract,
    loading: Boolean,
    onSwap: () -> Unit,
    onAdd: () -> Unit,
    onInputActivated: (StopId, TwoStopsScreenContract.FocusedInput) -> Unit,
) = Box {
    val enableSwap =
        firstItem.enabled && secondItem.enabled && firstItem.swappable && secondItem.swappable
    val enableAddStop = params.canAddStop

    Row(
        modifier = Modifier.Companion
            .padding(start = 16.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RoutePlannerLoadingWrapper(
            modifier = Modifier.Companion.weight(1f),
            loading = loading,
            content = {
                Inputs(
                    params,
                    firstItem = firstItem,
                    secondItem = secondItem,
                    focused = focused,
                    inputActivated = onInputActivated,
                )
            }
        )

        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 48 dp space stands in for the hidden swap button so the inputs keep the same
            // width whether or not swap is offered.
            if (enableSwap) SwapButton(onSwap) else Space(48.dp)
            if (enableAddStop) AddButton(onAdd)
        }

        // When both actions are hidden the action column is empty, so a 16 dp gap keeps the inputs
        // off the end edge to mirror the 16 dp start padding.
        if (!enableSwap && !enableAddStop) Space(16.dp)
    }
}

/**
 * Shows the A and B stop labels beside two stacked inputs and keeps their focus in step with the
 * contract. Each input has its own MutableInteractionSource, which is read to learn when the user
 * focuses it, and its own FocusRequester, which is used to focus it when the contract asks. All
 * four objects are remembered, so they survive recomposition.
 */
@Composable
private fun Inputs(
    params: LocalParams,
    firstItem: TwoStopsScreenContract.ItemContract,
    secondItem: TwoStopsScreenContract.ItemContract,
    focused: TwoStopsScreenContract.FocusedInput,
    inputActivated: (StopId, TwoStopsScreenContract.FocusedInput) -> Unit,
) {
    val pickupInputs = remember { MutableInteractionSource() }
    val destinationInputs = remember { MutableInteractionSource() }
    val pickupRequester = remember { FocusRequester() }
    val destinationRequester = remember { FocusRequester() }

    // These flags turn true while the matching text field holds focus and false when it loses
    // focus; they are the only path by which user focus reaches the contract.
    val isPickupActive by pickupInputs.collectIsFocusedAsState()
    val isDestinationActive by destinationInputs.collectIsFocusedAsState()

    Row(verticalAlignment = Alignment.CenterVertically) {
        // The labels are always A then B by position, while each label's enabled state follows the
        // item shown in that position.
        StopLabelsView(
            stopLabels = listOf(
                StopLabelItem(StopId.A.toStopLabel(), enabled = firstItem.enabled),
                StopLabelItem(StopId.B.toStopLabel(), enabled = secondItem.enabled),
            ),
        )

        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Column {
                Input(
                    item = firstItem,
                    label = stringResource(id = params.pickupResId),
                    interactionState = pickupInputs,
                    requester = pickupRequester,
                )
                Input(
                    item = secondItem,
                    label = stringResource(id = params.destinationResId),
                    interactionState = destinationInputs,
                    requester = destinationRequester,
                )
            }

            // The Box centres the divider over the column of two inputs, so it is drawn as the
            // separator between them.
            Divider(color = AppTheme.colors.strokeNeutralLighter)
        }
    }

    // Runs whenever either focus flag changes. If the pickup field is focused, A is reported with
    // the first item's id; if only the destination field is focused, B is reported with the second
    // item's id. When both flags are false, as after focus leaves the fields, nothing is reported,
    // so the contract keeps its last focused input.
    LaunchedEffect(isPickupActive, isDestinationActive) {
        when {
            isPickupActive -> inputActivated(firstItem.id, TwoStopsScreenContract.FocusedInput.A)
            isDestinationActive -> inputActivated(
                secondItem.id,
                TwoStopsScreenContract.FocusedInput.B,
            )
        }
    }

    // Runs only when the collected focusedInput value changes. Focus is freed from the other field
    // before it is requested for the target field. A request then makes the target's focus flag
    // true, which reports the same input back to the contract; because the value is unchanged,
    // this effect is not restarted and no loop forms. NONE leaves keyboard focus where it is.
    LaunchedEffect(focused) {
        when (focused) {
            TwoStopsScreenContract.FocusedInput.A -> {
                destinationRequester.freeFocus()
                pickupRequester.requestFocus()
            }

            TwoStopsScreenContract.FocusedInput.B -> {
                pickupRequester.freeFocus()
                destinationRequester.requestFocus()
            }

            TwoStopsScreenContract.FocusedInput.NONE -> Unit
        }
    }
}


/**
 * Binds one stop item to a RoutePlannerInput. The field shows the item's formatted stop, sends
 * each edit to update and the clear action to clear, and locks when the item is disabled. The test
 * tag is built from the item's id name, so it follows the stop id rather than the field's
 * position.
 */
@Composable
private fun Input(
    requester: FocusRequester,
    item: TwoStopsScreenContract.ItemContract,
    label: String,
    interactionState: MutableInteractionSource,
) {
    RoutePlannerInput(
        value = item.stop.format(),
        onValueChange = item::update,
        placeholderValue = label,
        enabled = item.enabled,
        onClear = item::clear,
        interactionSource = interactionState,
        focusRequester = requester,
        testTag = TestTags.RoutePlanner.addressQuery(item.id.name)
    )
}

/**
 * The rotated flag flips on every tap, so the icon turns to 180 degrees and then back to 0 on the
 * next tap over 200 ms. The flag is remembered only while the button is shown, so hiding and
 * reshowing it starts again from 0. The flip happens before onSwap is called.
 */
@Composable
private fun SwapButton(onSwap: () -> Unit) {
    var rotated by remember { mutableStateOf(false) }
    val rotationAngle by animateFloatAsState(
        targetValue = if (rotated) 180f else 0f,
        animationSpec = tween(durationMillis = 200, easing = FastOutLinearInEasing),
        label = "Animate Swap Button Angle",
    )

    IconButton(
        onClick = {
            rotated = !rotated
            onSwap()
        },
    ) {
        Icon(
            imageVector = Icons.Rounded.SwapVert,
            contentDescription = null,
            modifier = Modifier.rotate(rotationAngle),
            tint = AppTheme.colors.textPrimary,
        )
    }
}

/**
 * Plain icon button that calls onAdd on tap, with no local state.
 */
@Composable
private fun AddButton(onAdd: () -> Unit) {
    IconButton(onClick = onAdd) {
        Icon(
            imageVector = Icons.Rounded.Add,
            contentDescription = null,
            tint = AppTheme.colors.textPrimary,
        )
    }
}

/**
 * Preview item with an enabled, swappable A stop that holds a typed query.
 */
private val previewItemContract = object : TwoStopsScreenContract.ItemContract {
    override val id = StopId.A
    override val stop = StopItem.Query("Sample Street 7")
    override fun update(text: String) = Unit
    override fun clear() = Unit
    override val enabled = true
    override val swappable = true
}

/**
 * Same as the enabled preview item but disabled, which also hides swap in any row that uses it.
 */
private val previewDisabledItemContract = object : TwoStopsScreenContract.ItemContract {
    override val id = StopId.A
    override val stop = StopItem.Query("Sample Street 7")
    override fun update(text: String) = Unit
    override fun clear() = Unit
    override val enabled = false
    override val swappable = true
}

/**
 * Empty B stop marked not swappable, so any preview pairing it with another item shows no swap
 * button.
 */
private val previewEmptyItemContract = object : TwoStopsScreenContract.ItemContract {
    override val id = StopId.B
    override val stop = StopItem.Placeholder
    override fun update(text: String) = Unit
    override fun clear() = Unit
    override val enabled = true
    override val swappable = false
}

/**
 * Preview contract whose event calls go to the empty EventConsumer through delegation. canConfirm
 * is true so the confirm button is visible, and focusedInput is fixed to A.
 */
private class PreviewContract(
    private val delegate: EventConsumer = EventConsumer.empty
) : TwoStopsScreenContract, EventConsumer by delegate {
    override val canConfirm: StateFlow<Boolean> = MutableStateFlow(true)
    override val stops = MutableStateFlow(listOf(previewItemContract, previewEmptyItemContract))
    override fun onPlaceConfirmed() = Unit
    override fun confirm() = Unit
    override fun swapStops() = Unit
    override fun addStop() = Unit
    override val focusedInput = MutableStateFlow(TwoStopsScreenContract.FocusedInput.A)
    override fun setFocused(focusedInput: TwoStopsScreenContract.FocusedInput) = Unit
}


/**
 * Created once at file level and shared by the screen preview.
 */
private val previewContract = PreviewContract()

/**
 * Suggestions preview with a single choose-on-map item and loading off, so the list renders with
 * no spinner.
 */
private val previewSuggestionsContract = object : SuggestionsViewContract {
    override val listData: StateFlow<SuggestionsListData> = MutableStateFlow(
        SuggestionsListData(
            persistentListOf(
                PreviewData.Suggestions.chooseOnMap.toSuggestionItem(
                    isRequestPinShortcutSupported = false,
                    editShortcutsEnabled = true,
                )
            )
        )
    )
    override var placeConfirmedListener: SuggestionsViewContract.PlaceConfirmedListener? = null
    override fun onEvent(event: SuggestionEvent) = Unit
    override val loading = MutableStateFlow(false)
    override fun setId(id: StopId) = Unit
}

/**
 * Full screen for a taxi ride editing stop A, with the confirm button shown and the add button
 * present.
 */
@DayNightPreview
@Composable
private fun PreviewTaxiScreen() {
    AppTheme {
        TwoStopsScreen(
            params = MultiStopParams(stopId = StopId.A, rideType = RideType.TAXI),
            contract = previewContract,
            suggestionsContract = previewSuggestionsContract,
        )
    }
}

/**
 * Stacks the taxi row, which shows only the add button, above the delivery row, which shows
 * neither action and so ends with the 16 dp gap; swap is hidden in both because the B item is not
 * swappable.
 */
@DayNightPreview
@Composable
private fun PreviewInputsWithAction() {
    val params = MultiStopParams(stopId = StopId.A, rideType = RideType.TAXI)

    AppTheme {
        Column {
            InputsWithActions(
                params = params.toLocalParams(),
                focused = TwoStopsScreenContract.FocusedInput.A,
                firstItem = previewItemContract,
                secondItem = previewEmptyItemContract,
                loading = false,
                onSwap = {},
                onAdd = {},
                onInputActivated = { _, _ -> },
            )

            InputsWithActions(
                params = params.copy(rideType = RideType.DELIVERY).toLocalParams(),
                focused = TwoStopsScreenContract.FocusedInput.A,
                firstItem = previewItemContract,
                secondItem = previewEmptyItemContract,
                loading = false,
                onSwap = {},
                onAdd = {},
                onInputActivated = { _, _ -> },
            )
        }
    }
}

/**
 * With a disabled A item, swap is replaced by its 48 dp gap, while add still shows because the
 * ride type is taxi.
 */
@DayNightPreview
@Composable
private fun PreviewInputsDisabledA() {
    val params = MultiStopParams(stopId = StopId.A, rideType = RideType.TAXI)

    AppTheme {
        Column {
            InputsWithActions(
                params = params.toLocalParams(),
                focused = TwoStopsScreenContract.FocusedInput.A,
                firstItem = previewDisabledItemContract,
                secondItem = previewItemContract,
                loading = false,
                onSwap = {},
                onAdd = {},
                onInputActivated = { _, _ -> },
            )
        }
    }
}

// Labels and options that differ per ride type
private data class LocalParams(
    val canAddStop: Boolean,
    val pickupResId: Int,
    val destinationResId: Int,
)

/**
 * Only TAXI allows adding a stop; DELIVERY turns add off and uses delivery-specific pickup and
 * destination labels. The when has no else branch, so every ride type must be mapped here.
 */
private fun MultiStopParams.toLocalParams(): LocalParams = when (rideType) {
    RideType.TAXI -> LocalParams(
        canAddStop = true,
        pickupResId = R.string.multistop_title_enter_pickup,
        destinationResId = R.string.multistop_title_enter_destination,
    )

    RideType.DELIVERY -> LocalParams(
        canAddStop = false,
        pickupResId = R.string.first_screen_delivery_pickup,
        destinationResId = R.string.first_screen_delivery_destination,
    )
}
