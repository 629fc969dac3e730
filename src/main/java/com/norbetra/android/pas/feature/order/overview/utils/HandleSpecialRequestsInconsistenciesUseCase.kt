/*
 * Checks which selected special requests stop fitting when the user moves to another tier or
 * service type, and builds the warning dialog data and an adjusted request list for that change.
 * The single use case reads the current options and tiers from OrderOverviewRepository and the
 * current selection, tier and service type from OrderingParamsRepository. It picks out the
 * requests that no longer apply, chooses a resolution to offer, then maps each numerical request
 * onto the option valid for the target. The result is returned as a
 * SpecialRequestInconsistencyData value and is not stored anywhere.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.BooleanSpecialRequestOption
import com.norbetra.android.open_api.generated.models.NumericalSpecialRequest
import com.norbetra.android.open_api.generated.models.NumericalSpecialRequestOption
import com.norbetra.android.open_api.generated.models.PassengerOverviewTierData
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.SelectedSpecialRequest
import com.norbetra.android.pas.feature.order.utils.isDelivery

import dev.zacsweers.metro.Inject

/**
 * Injected through Metro with both repositories, and holds no state of its own between calls.
 */
@Inject
class HandleSpecialRequestsInconsistenciesUseCase(
    private val orderOverviewRepository: OrderOverviewRepository,
    private val orderingParamsRepository: OrderingParamsRepository,
) {
    /**
     * Returns NoInconsistency when nothing selected conflicts with the target; otherwise returns
     * Inconsistency with an optional warning and, unless only boolean flags conflict, the full
     * replacement list of selected requests.
     */
    operator fun invoke(
        params: SpecialRequestsInconsistencyCheckParams,
    ): SpecialRequestInconsistencyData {
        // A switch to a delivery service type is never checked.
        if (params is SpecialRequestsInconsistencyCheckParams.ServiceSwitch &&
            params.newServiceType.isDelivery
        ) {
            return SpecialRequestInconsistencyData.NoInconsistency
        }

        // Both reads fall back to empty when the overview data or the selection is null, so a
        // missing repository value yields NoInconsistency.
        val sharedOverviewData = orderOverviewRepository.overviewData.value
        val availableSpecialRequestOptions = sharedOverviewData?.sharedData?.specialRequestOptions.orEmpty()
        val allSpecialRequests = orderingParamsRepository.allSelectedSpecialRequests

        // Keeps only the selected requests whose option conflicts with the target tier or service
        // type.
        val removedAsDiffTypes = when (params) {
            is SpecialRequestsInconsistencyCheckParams.TierSwitch -> {
                // A request is affected only if its option covers the old tier and not the new
                // one, so options valid for neither tier are ignored.
                allSpecialRequests?.filter { requestParams ->
                    requestParams.option.applicableTierIds.contains(params.newTierId).not() &&
                        requestParams.option.applicableTierIds.contains(params.oldTierId)
                }
            }

            is SpecialRequestsInconsistencyCheckParams.ServiceSwitch -> {
                // Unlike the tier case, this does not check whether the option applied to the
                // previous service type.
                allSpecialRequests?.filter { requestParams ->
                    requestParams.option.applicableServiceTypes.contains(params.newServiceType).not()
                }
            }
        }.orEmpty()

        // Nothing conflicts, so no dialog and no selection change are needed.
        if (removedAsDiffTypes.isEmpty()) {
            return SpecialRequestInconsistencyData.NoInconsistency
        }

        // The resolution is computed once and shared by every warning built below.
        val resolution = when (params) {
            is SpecialRequestsInconsistencyCheckParams.TierSwitch -> {
                // The old tier is looked up from the repository's selectedTierId, not from
                // params.oldTierId. Either tier becomes null when its id is not in the overview
                // tiers.
                SpecialRequestInconsistencyDialogData.WarningResolution.SwitchTier(
                    oldTier = orderOverviewRepository.overviewData.value?.tiers
                        ?.find { it.tierId == orderingParamsRepository.selectedTierId } as PassengerOverviewTierData?,
                    newTier = orderOverviewRepository.overviewData.value?.tiers
                        ?.find { it.tierId == params.newTierId } as PassengerOverviewTierData?,
                )
            }
            is SpecialRequestsInconsistencyCheckParams.ServiceSwitch -> {
                // Suggests the first service type that some affected option supports other than
                // the current one. For example, with current type A and affected options
                // supporting [A, B], B is offered; with only [A], A itself is offered.
                val currentServiceType = orderingParamsRepository.serviceType

                SpecialRequestInconsistencyDialogData.WarningResolution.SwitchServiceType(
                    newServiceType = removedAsDiffTypes.flatMap { it.option.applicableServiceTypes }
                        .firstOrNull { it != currentServiceType }
                        ?: currentServiceType,
                    currentServiceType = currentServiceType,
                    problematicServiceType = params.newServiceType,
                )
            }
        }

        // Do not change the selection if only boolean flags are affected
        if (removedAsDiffTypes.all { it.option is BooleanSpecialRequestOption }) {
            // The warning is shown, but the selection is left untouched because
            // newSelectedRequests is null.
            return SpecialRequestInconsistencyData.Inconsistency(
                warning = SpecialRequestInconsistencyDialogData(
                    SpecialRequestInconsistencyDialogData.InconsistencyDialogType.Removed,
                    resolution,
                ),
                newSelectedRequests = null,
            )
        }

        // needsRemove outranks needsValueUpdate when the dialog type is chosen below.
        var needsRemove = false
        var needsValueUpdate = false

        // remainingTypes holds rebuilt replacements, and removedTypes holds the originals they
        // replace.
        val remainingTypes = mutableListOf<SelectedSpecialRequest>()
        val removedTypes = mutableListOf<SelectedSpecialRequest>()
        // Each numerical entry either sets needsRemove or adds a replacement to remainingTypes, so
        // a mix that reaches this loop always ends in Inconsistency.
        removedAsDiffTypes.forEach { requestParams ->
            val isRemoved = when (requestParams.option) {
                is BooleanSpecialRequestOption -> {
                    // Boolean flags are option-only now. Nothing else to update or check.
                    needsRemove = true
                    // `false` so the original `requestParams` stays in the resulting list.
                    false
                }
                is NumericalSpecialRequestOption -> {
                    // Check if the numerical flag is available and whether the current value needs
                    // to be reduced to the new maximum provided or not.
                    val availableParams =
                        availableSpecialRequestOptions.filterIsInstance<NumericalSpecialRequestOption>()

                    // Matches on id alone within the options valid for the new tier or the new
                    // service type, depending on the switch kind.
                    when (val availableRequestParams = availableParams.find {
                        // Yes, we check only by id and not by value suffix, because it's supposed
                        // that when `availableParams` are filtered by the current tier/serviceType
                        // id + value suffixes must be unique.
                        it.id == (requestParams.option.id) &&
                            (params !is SpecialRequestsInconsistencyCheckParams.TierSwitch || it.applicableTierIds.contains(params.newTierId)) &&
                            (params !is SpecialRequestsInconsistencyCheckParams.ServiceSwitch || it.applicableServiceTypes.contains(params.newServiceType))
                    }) {
                        // No matching option is available, so only the removal warning is raised.
                        null -> {
                            // No options available for the current tier and service type.
                            needsRemove = true
                            // `false` so the original `requestParams` stays in the resulting list.
                            false
                        }
                        else -> {
                            // A request value that is not a NumericalSpecialRequest counts as
                            // having no value.
                            val numericalValue = requestParams.requestValue as? NumericalSpecialRequest

                            when (val value = numericalValue?.value) {
                                null -> {
                                    // No value.
                                    needsRemove = true
                                    false
                                }
                                else -> {
                                    when {
                                        // The value is clamped to the new maximum. For example, a
                                        // value of 5 against a max of 3 becomes 3, and the dialog
                                        // type is ReducedValue unless another entry set
                                        // needsRemove.
                                        availableRequestParams.max < value -> {
                                            // The current value is higher than a new maximum value. Update it.
                                            needsValueUpdate = true
                                            // The replacement takes the option instance valid for
                                            // the target, together with the clamped value.
                                            remainingTypes.add(
                                                SelectedSpecialRequest(
                                                    option = availableRequestParams,
                                                    requestValue = requestParams.requestValue
                                                        .copy(value = availableRequestParams.max),
                                                )
                                            )
                                            // `true` so the original `requestParams` is replaced in the resulting list.
                                            true
                                        }
                                        else -> {
                                            // The current value is OK, so just a new param instance
                                            // with new special request data. Replace it.
                                            remainingTypes.add(
                                                SelectedSpecialRequest(
                                                    option = availableRequestParams,
                                                    requestValue = requestParams.requestValue,
                                                )
                                            )
                                            // The replacement is added even though the value is
                                            // unchanged, so the Inconsistency result still carries
                                            // the new list.
                                            true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Only entries that got a replacement are marked here. Flagged entries with no
            // replacement stay in the final list as they were.
            if (isRemoved) {
                removedTypes.add(requestParams)
            }
        }

        // Starts from the full current selection, including requests that never conflicted, so the
        // result can replace the selection as a whole.
        val allSelectedRequests = buildList {
            addAll(allSpecialRequests.orEmpty())
            // Drop the original instances of the replaced special requests.
            removeAll(removedTypes)
            // Add tier/serviceType-ready special requests. Added separately of original ones because
            // they could have a new valueSuffix instance.
            addAll(remainingTypes)
        }

        // Removed outranks ReducedValue. When neither flag is set, no warning dialog is produced.
        val dialogData = when {
            needsRemove -> SpecialRequestInconsistencyDialogData.InconsistencyDialogType.Removed
            needsValueUpdate -> SpecialRequestInconsistencyDialogData.InconsistencyDialogType.ReducedValue
            else -> null
        }
            ?.let { SpecialRequestInconsistencyDialogData(it, resolution) }

        // A result without a dialog but with replacements still returns Inconsistency, so the
        // caller can swap in the new option instances silently.
        return if (dialogData != null || remainingTypes.isNotEmpty()) {
            SpecialRequestInconsistencyData.Inconsistency(
                warning = dialogData,
                newSelectedRequests = allSelectedRequests,
            )
        } else {
            SpecialRequestInconsistencyData.NoInconsistency
        }
    }
}
