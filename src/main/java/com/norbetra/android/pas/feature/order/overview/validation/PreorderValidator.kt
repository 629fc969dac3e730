package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.GooglePay
import com.norbetra.android.open_api.generated.models.PassengerOverviewTierData
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository

import dev.zacsweers.metro.Inject

/**
 * Responsible for validating any preorder-related properties eg. whether the selected preorder
 * date is not too soon.
 */
@Inject
public class PreorderValidator(
    private val orderingParamsRepository: OrderingParamsRepository,
    private val orderOverviewRepository: OrderOverviewRepository,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val serverTime: ServerTime,
) {
    /** Returns the error for the first failing validation or null if everything is valid. */
    public fun validate(): OrderValidationError? =
        when {
            // Checks run in this order and the first match wins, so a too-soon preorder reports
            // PreorderTooSoon even when the tier also can't be preordered or GPay is out of range.
            isPreorderTooSoon() -> OrderValidationError.PreorderTooSoon
            // No selected tier, no overview data or a tier missing from the overview all count as
            // available, so this error needs a found tier.
            !isTierPreorderAvailable() -> OrderValidationError.DialogError.TierPreorderNotAvailable
            isGPayOutOfRange() -> OrderValidationError.GPayPreorderOutOfRange
            else -> null
        }

    /**
     * Checks whether the selected order time == [OrderTime.Date] and if so whether the selected
     * date is sooner than the earliest allowed pre-order returned by
     * [PassengerOverviewTierData.preOrderAvailability].
     */
    private fun isPreorderTooSoon(): Boolean {
        // Only a concrete date can be too soon; any other order time passes. Each missing piece
        // below also passes.
        val selectedOrderTime = orderingParamsRepository.orderTime as? OrderTime.Date ?: return false
        val overviewData = orderOverviewRepository.overviewData.value ?: return false
        val tierData = overviewData.tiers?.find { it.tierId == orderingParamsRepository.selectedTierId } ?: return false
        val concreteData = tierData as? PassengerOverviewTierData ?: return false
        val earliestAllowedPreorder = concreteData.preOrderAvailability?.earliestAllowedPreOrder
                ?: return false
        // Earliest allowed instant, e.g. server time 12:00 plus an earliest offset of 30 min gives
        // 12:30, so a 12:20 date is too soon.
        val thresholdTime = serverTime.instantTime
            .plus(earliestAllowedPreorder)
            .toEpochMilliseconds()

        // Seconds are scaled to milliseconds to match the threshold, dropping any fraction of a
        // second; a date exactly at the threshold is allowed.
        return selectedOrderTime.date.toEpochSecond() * 1000 < thresholdTime
    }

    /**
     * Checks whether the selected tier is currently available for pre-order. A found tier that
     * isn't a [PassengerOverviewTierData] counts as not available.
     */
    private fun isTierPreorderAvailable(): Boolean =
        orderingParamsRepository.selectedTierId
            ?.let { tierId -> orderOverviewRepository.overviewData.value?.tiers?.find { it.tierId == tierId } }
            ?.let { tierData ->
                tierData is PassengerOverviewTierData &&
                    tierData.preOrderAvailability.type == PreOrderAvailabilityType.AVAILABLE
            }
            ?: true

    /**
     * If the selected profile is GPay, checks whether the selected preorder time is allowed for
     * this order.
     */
    private fun isGPayOutOfRange(): Boolean {
        // Do we have GPay selected?
        if (payerProfilesRepository.payerProfiles.value?.selectedMethod !is GooglePay) {
            // No payer profiles or a non-GPay method means no range limit applies.
            return false
        }

        // Validate the date only if OrderTime == Date
        val orderTime = orderingParamsRepository.orderingParams.orderTime as? OrderTime.Date
            ?: return false
        val tierData = orderOverviewRepository.overviewData.value?.tiers
            ?.find { it.tierId == orderingParamsRepository.selectedTierId }
            ?.let { it as? PassengerOverviewTierData }
            ?: return false
        val latestAllowedPreorder = tierData.preOrderAvailability?.latestAllowedPreOrder
            ?: return false
        // Latest allowed instant, e.g. server time 12:00 plus a latest offset of 2 h gives 14:00,
        // so a 15:00 date is out of range.
        val thresholdTime = serverTime
            .instantTime
            .plus(latestAllowedPreorder)
            .toEpochMilliseconds()

        // Strictly later fails; a date exactly at the threshold is allowed.
        return orderTime.date.toInstant().toEpochMilli() > thresholdTime
    }
}
