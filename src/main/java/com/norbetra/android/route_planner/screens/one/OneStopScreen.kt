/*
 * Renders a screen for editing one route stop: a focused text input for that stop above a
 * suggestion list. OneStopScreen collects the current stop item from OneStopScreenContract and the
 * loading flag from SuggestionsViewContract, and passes both into InputComponent. Whenever the
 * stop's id changes, it reports the stop type through eventOrderCreation and points the
 * suggestions at that id with setId. InputComponent binds the stop label and input to the item's
 * update and clear callbacks. The preview contracts supply fixed data and no-op callbacks for the
 * day/night previews at the end.
 */
package com.norbetra.android.route_planner.screens.one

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.route_planner.RoutePlannerInput
import com.norbetra.android.core.route_planner.RoutePlannerLoadingWrapper
import com.norbetra.android.core.route_planner.StopLabelView
import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.core.suggestions.toSuggestionItem
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.screens.suggestions.SuggestionsView
import com.norbetra.android.route_planner.screens.suggestions.SuggestionsViewContract
import com.norbetra.android.route_planner.models.toStopLabel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun OneStopScreen(
    contract: OneStopScreenContract,
    suggestionsContract: SuggestionsViewContract,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates to the stop are not collected while the screen is in the background.
    val stopItem = contract.stop.collectAsStateWithLifecycle()
    val loading = suggestionsContract.loading.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bg1dp)
            .navigationBarsPadding()
            .imePadding()
            .useTestTags(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the stop item is null, return@Column leaves the Column content before
        // SuggestionsView is added, so the column is drawn empty with neither input nor
        // suggestions.
        InputComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp),
            itemContract = stopItem.value ?: return@Column,
            isLoading = loading.value
        )

        SuggestionsView(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contract = suggestionsContract
        )
    }

    // The effect is keyed on the id, not the whole item, so typing into the same stop does not
    // restart it. Only switching to another stop, or going between null and a stop, runs it again.
    LaunchedEffect(stopItem.value?.id) {
        // With no stop item yet, nothing is reported and the suggestions keep their previous id.
        val item = stopItem.value ?: return@LaunchedEffect
        contract.eventOrderCreation(item.type)
        suggestionsContract.setId(item.id)
    }
}

@Composable
private fun InputComponent(
    modifier: Modifier = Modifier,
    itemContract: OneStopScreenContract.ItemContract,
    isLoading: Boolean = false
) {
    // remember keeps the same FocusRequester across recompositions, so the effect below requests
    // focus on the instance actually attached to the input.
    val focusRequester = remember { FocusRequester() }

    RoutePlannerLoadingWrapper(modifier, isLoading) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            StopLabelView(
                stopLabel = itemContract.id.toStopLabel(),
            )
            // A null stop shows as an empty field, and the placeholder for the stop type is
            // displayed instead.
            RoutePlannerInput(
                value = itemContract.stop?.format().orEmpty(),
                onValueChange = itemContract::update,
                placeholderValue = itemContract.type.placeholder,
                testTag = TestTags.RoutePlanner.ADDRESS_QUERY,
                onClear = itemContract::clear,
                focusRequester = focusRequester,
            )
        }
    }

    // Keyed on Unit, focus is requested once each time InputComponent enters composition. The
    // effect runs after composition, so the requester is already attached to the input.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * The getter is composable because stringResource needs a composition. The when covers all three
 * stop types with no else branch, so a new StopType would not compile until it gets a placeholder
 * here.
 */
private val StopType.placeholder: String
    @Composable
    get() = when (this) {
        StopType.Pickup -> stringResource(R.string.multistop_title_enter_pickup)
        StopType.Destination -> stringResource(R.string.multistop_title_enter_destination)
        StopType.Stop -> stringResource(R.string.multistop_title_enter_stop)
    }

/**
 * This preview item is a destination at stop B with half-typed query text, showing the input in
 * its editing state.
 */
private val previewItemContract = object : OneStopScreenContract.ItemContract {
    override val id: StopId = StopId.B
    override val type: StopType = StopType.Destination
    override val stop: StopItem = StopItem.Query("Text being edi")

    override fun update(text: String) {}
    override fun clear() {}
}

/**
 * This preview item is a pickup at stop A holding StopItem.Placeholder, showing the input before
 * anything is entered.
 */
private val previewPlaceholderContract = object : OneStopScreenContract.ItemContract {
    override val id: StopId = StopId.A
    override val type: StopType = StopType.Pickup
    override val stop: StopItem = StopItem.Placeholder

    override fun update(text: String) {}
    override fun clear() {}
}

/**
 * Events go to EventConsumer.empty. The stop getter builds a new flow on each read, always holding
 * previewItemContract.
 */
private val previewContract = object : OneStopScreenContract, EventConsumer by EventConsumer.empty {
    override val stop: StateFlow<OneStopScreenContract.ItemContract>
        get() = MutableStateFlow(previewItemContract)
}

/**
 * The preview suggestions hold a single choose-on-map suggestion with loading off, and every
 * callback does nothing.
 */
private val previewSuggestionsContract = object : SuggestionsViewContract {
    override val listData: StateFlow<SuggestionsListData> = MutableStateFlow(
        SuggestionsListData(
            suggestions = persistentListOf(PreviewData.Suggestions.chooseOnMap.toSuggestionItem(isRequestPinShortcutSupported = false, editShortcutsEnabled = true))
        )
    )
    override val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun onEvent(event: SuggestionEvent) {}
    override fun setId(id: StopId) {}
    override var placeConfirmedListener: SuggestionsViewContract.PlaceConfirmedListener? = null
}

@DayNightPreview
@Composable
private fun PreviewItemContract() {
    AppTheme {
        InputComponent(itemContract = previewItemContract)
    }
}

@DayNightPreview
@Composable
private fun PreviewPlaceholder() {
    AppTheme {
        InputComponent(itemContract = previewPlaceholderContract)
    }
}

@DayNightPreview
@Composable
private fun PreviewScreen() {
    AppTheme {
        // This preview renders the full screen, so it also runs the id-keyed effect, which reaches
        // only the no-op preview callbacks.
        OneStopScreen(previewContract, previewSuggestionsContract)
    }
}
