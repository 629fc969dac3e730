/*
 * Drives the special requests screen. It builds the list of requestable options from the order
 * overview data, filtered by tier and service type, and marks each option with any selection saved
 * in OrderingParamsRepository. Toggles, numeric values and the note change only the screen state.
 * Submit, directly or through a tier switch, writes them back to the repository and navigates
 * back. Back press compares the state with the values captured at construction and, if anything
 * differs, asks the screen to confirm discarding changes.
 */
package com.norbetra.android.pas.feature.order.overview.requests

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.utils.replace
import com.norbetra.android.open_api.generated.models.BooleanSpecialRequest
import com.norbetra.android.open_api.generated.models.NumericalSpecialRequest
import com.norbetra.android.open_api.generated.models.NumericalSpecialRequestOption
import com.norbetra.android.open_api.generated.models.PassengerOverviewTierData
import com.norbetra.android.open_api.generated.models.SpecialRequestOption
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.SelectedSpecialRequest
import dev.zacsweers.metro.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/** Example text shown in the note field for the given service type, if there is one. */
internal fun OverviewServiceType.notePlaceholderResId(): StringHolder? = when (this) {
    // Only TAXI and ELITE have an example note; DELIVERY yields null, and the trailing let wraps
    // only non-null ids.
    OverviewServiceType.TAXI -> R.string.note_to_driver_example_taxi
    OverviewServiceType.ELITE -> R.string.note_to_driver_example_elite
    OverviewServiceType.DELIVERY -> null
}?.let { StringResource(it) }

@Inject
class SpecialRequestsViewModel(
    orderOverviewRepository: OrderOverviewRepository,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val orderNavigator: OrderNavigator,
) : BaseStatefulViewModel<SpecialRequestState, SpecialRequestEvent, SpecialRequestsCommand>() {

    /**
     * Captured once at construction as the baseline onBackPressed uses to detect changed requests;
     * later repository changes do not move it.
     */
    private val initialSelectedRequests = orderingParamsRepository.paramsFlow.value
        .selectedSpecialRequestsCurrentlyApplicable.orEmpty()
    /**
     * Baseline note for change detection; a missing note counts as an empty string.
     */
    private val initialNote = orderingParamsRepository.noteForDriver.orEmpty()

    init {
        // Any service type other than ELITE, including DELIVERY, is reported as "taxi".
        CoreAnalytics.event("specialRequestsOpened", mapOf("type" to if (orderingParamsRepository.serviceType==OverviewServiceType.ELITE) "elite" else "taxi"))
        // Content exists before overview data arrives, so note events work during loading; fields
        // not passed keep their SpecialRequestState defaults.
        updateStateToContent(
            SpecialRequestState(
                note = initialNote,
                notePlaceholder = orderingParamsRepository.serviceType.notePlaceholderResId(),
            )
        )

        // distinctUntilChanged stops the combine below from rebuilding the list when overview data
        // changes but the options list stays equal.
        val availableOptionsFlow = orderOverviewRepository.overviewData
            .map { it?.sharedData?.specialRequestOptions }
            .distinctUntilChanged()

        val maxSelectableFlow = orderOverviewRepository.overviewData
            .map { it?.maxSpecialRequestsSelectable }
            .distinctUntilChanged()

        // Read once here, so the filter keeps using these values even after onSwitchToTier writes
        // new ones to the repository.
        val selectedTierId = orderingParamsRepository.selectedTierId
        val selectedServiceType = orderingParamsRepository.serviceType
        // Keep only options applicable to the tier and service type selected when the screen was opened
        val availableAndFilteredOptionsFlow = availableOptionsFlow
            .map { options ->
                options?.filter { option ->
                    selectedTierId in option.applicableTierIds &&
                        option.applicableServiceTypes.contains(selectedServiceType)
                }
            }

        // combine starts running only after all four flows have emitted, then runs again on any
        // emission. Each non-null run rebuilds requests from the repository selection, which
        // replaces unsubmitted local edits.
        val stateFlow = combine(
            availableAndFilteredOptionsFlow,
            orderingParamsRepository.paramsFlow.map { it.allSelectedSpecialRequests },
            maxSelectableFlow,
            orderOverviewRepository.selectedTier,
        ) { availableOptions, selectedRequests, maxSelectable, selectedTier ->
            updateContent { oldState ->
                if (availableOptions == null) {
                    // While options are unknown, the previous requests and disclaimer stay in
                    // place and only the loading flag and limit change.
                    oldState.copy(
                        maxSelectableRequestsCount = null,
                        isLoadingRequests = true,
                    )
                } else {
                    // A null selection counts as none. The disclaimer is null unless the selected
                    // tier is a PassengerOverviewTierData.
                    oldState.copy(
                        requests = buildRequestDataList(availableOptions, selectedRequests ?: persistentListOf()).toImmutableList(),
                        maxSelectableRequestsCount = maxSelectable,
                        isLoadingRequests = false,
                        disclaimerText = (selectedTier as? PassengerOverviewTierData)?.specialRequestsDisclaimerText,
                    )
                }
            }
        }
        // Collecting is what runs the state updates inside combine; the emitted values themselves
        // are discarded.
        stateFlow.launchIn(viewModelScopeExHandled)
    }

    override fun onEvent(event: SpecialRequestEvent) {
        when (event) {
            is SpecialRequestEvent.OnBackPressed -> onBackPressed()
            is SpecialRequestEvent.NoteEditingClicked -> {
                CoreAnalytics.event("NoteToDriverOpened")
                updateContent { it.copy(isEditingNote = true) }
            }
            is SpecialRequestEvent.ToggleBooleanOption -> onToggleBooleanOption(event.option, event.selected)
            is SpecialRequestEvent.UpdateNumberedOption -> onUpdateNumberedOption(event.option, event.value)
            is SpecialRequestEvent.NoteEditSubmitted -> onNoteEditSubmitted(event.note)
            is SpecialRequestEvent.NoteEditCancelled -> updateContent { it.copy(isEditingNote = false) }
            is SpecialRequestEvent.SwitchToTier -> onSwitchToTier(event.tierId, event.serviceType)
            is SpecialRequestEvent.ClearNote -> updateContent { it.copy(note = "") }
            is SpecialRequestEvent.ClearSelectedRequests -> clearSelectedRequests()
            is SpecialRequestEvent.Submit -> onSubmit()
            is SpecialRequestEvent.DiscardChangesConfirmed -> orderNavigator.back()
        }
    }

    private fun onBackPressed() {
        // With no content state, nothing happens, not even navigation back.
        val state = currentContent() ?: return
        // Both sides are sorted by id so order does not matter; for example, initial [id 2, id 1]
        // and current [id 1, id 2] compare equal. Unselected rows drop out through mapNotNull.
        val initialRequestIds = initialSelectedRequests.map { it.requestValue }.sortedBy { it.id }
        val currentRequestIds = state.requests.mapNotNull { it.requestValue }.sortedBy { it.id }
        val requestsChanged = initialRequestIds != currentRequestIds
        val noteChanged = state.note != initialNote

        when {
            requestsChanged || noteChanged -> {
                sendCommand(SpecialRequestsCommand.ShowDiscardChangesConfirm)
            }
            else -> orderNavigator.back()
        }
    }

    private fun onNoteEditSubmitted(newNote: String) {
        updateContent {
            it.copy(note = newNote, isEditingNote = false)
        }
    }

    /**
     * Keeps the order of availableOptions. Each option takes the value of the first selected
     * request with the same option id, or null when none matches.
     */
    private fun buildRequestDataList(
        availableOptions: List<SpecialRequestOption>,
        selectedRequests: ImmutableList<SelectedSpecialRequest>,
    ): List<RequestData> {
        return availableOptions.map { option ->
            RequestData(
                option = option,
                requestValue = selectedRequests.firstOrNull { it.option.id == option.id }?.requestValue,
            )
        }
    }

    /**
     * Deselecting stores null; selecting stores a BooleanSpecialRequest carrying the option id.
     * Entries are matched by option id.
     */
    private fun onToggleBooleanOption(option: SpecialRequestOption, selected: Boolean) {
        updateContent { oldState ->
            oldState.copy(
                requests = oldState.requests.replace(
                    matchPredicate = { it.option.id == option.id },
                    copyTransform = {
                        copy(requestValue = selected.takeIf { it }?.let { BooleanSpecialRequest(option.id) })
                    }
                )
            )
        }
    }

    /**
     * A value at or below option.min clears the selection. For example, with min 0, value 0 gives
     * null and value 2 gives a NumericalSpecialRequest with value 2.
     */
    private fun onUpdateNumberedOption(option: NumericalSpecialRequestOption, value: Int) {
        updateContent { oldState ->
            oldState.copy(
                requests = oldState.requests.replace(
                    matchPredicate = { it.option.id == option.id },
                    copyTransform = {
                        val newValue = if (value > option.min) {
                            NumericalSpecialRequest(id = option.id, value = value)
                        } else {
                            null
                        }
                        copy(requestValue = newValue)
                    }
                )
            )
        }
    }

    /**
     * Writes the new tier and service type first, so onSubmit saves the current edits under them
     * and then navigates back.
     */
    private fun onSwitchToTier(tierId: String, serviceType: OverviewServiceType) {
        orderingParamsRepository.selectedTierId = tierId
        orderingParamsRepository.serviceType = serviceType
        onSubmit()
    }

    /**
     * Every row stays in the list with no value; the repository is unchanged until Submit.
     */
    private fun clearSelectedRequests() {
        updateContent { oldState ->
            oldState.copy(
                requests = oldState.requests.map { it.copy(requestValue = null) }.toImmutableList()
            )
        }
    }

    /**
     * Merges selections. Repository entries for options not shown here are kept, while entries for
     * shown options are replaced by current choices, and unselected ones are dropped. For example,
     * repository [X, A] with A shown, A cleared and B selected gives [X, B]. Navigation back
     * happens even without content.
     */
    private fun onSubmit() {
        currentContent()?.let { state ->
            val shownOptionIds = state.requests.map { request -> request.option.id }
            val otherRequests = orderingParamsRepository.allSelectedSpecialRequests
                ?.filterNot { it.option.id in shownOptionIds }
                .orEmpty()
            orderingParamsRepository.allSelectedSpecialRequests = otherRequests + state.requests.mapNotNull { data ->
                data.requestValue?.let { value ->
                    SelectedSpecialRequest(data.option, value)
                }
            }
            orderingParamsRepository.noteForDriver = state.note
        }
        orderNavigator.back()
    }
}
