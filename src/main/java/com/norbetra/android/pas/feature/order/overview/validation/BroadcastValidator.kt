/*
 * Decides whether an order must be broadcast, returning a BroadcastReason, or null when nothing
 * applies. validate checks three cases in a fixed order: a pre-order already arriving, a pre-order
 * due within 30 minutes of server time, and an unavailable selected tier. Each check reads the
 * current overview data snapshot and the shared ordering parameters.
 */
package com.norbetra.android.pas.feature.order.overview.validation

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.norbetra.android.pas.feature.order.validation.BroadcastReason
import com.norbetra.android.pas.feature.order.validation.Validator

import java.time.Instant
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BroadcastValidator @Inject constructor(
	private val serverTime: ServerTime,
	private val taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
	private val orderingParams: OrderingParams,
) : Validator {

	private fun isPreOrderingProcess(): Boolean {
		return taxiOrderOverviewDataSource.overviewData.value?.preOrderIncoming ?: false
	}

	/**
	 * Returns the earliest pre-order time only when the order time is not a fixed date and that
	 * time is strictly between 0 and 30 minutes after server time. For example, 20 minutes ahead
	 * is 1,200,000 ms, which is below 1,800,000, so the time is returned. Exactly 30 minutes, or a
	 * past time, gives null.
	 */
	private fun findPreorderInNearFuture(): Instant? {
		if (orderingParams.orderTime is OrderTime.Date) return null
		val earliestPreOrderAt = taxiOrderOverviewDataSource.overviewData.value
			?.earliestPreOrderAt
			?: return null
		val broadcastTime = earliestPreOrderAt.toEpochMilli()
		val serverTimeInstant = serverTime.instantTime.toEpochMilli()
		val timeTillPreorderWillBeNecessary = broadcastTime - serverTimeInstant
		val TIME_TILL_PREORDER_IMPORTANT_MIN = 30 // 30 minutes
		return if (timeTillPreorderWillBeNecessary > 0 && timeTillPreorderWillBeNecessary < TimeUnit.MINUTES.toMillis(
				TIME_TILL_PREORDER_IMPORTANT_MIN.toLong()
			)
		) {
			earliestPreOrderAt
		} else {
			null
		}
	}

	/**
	 * False when no tier is selected, there is no overview data, or the tier is not found. True
	 * only for a listed tier marked unavailable.
	 */
	private fun isSelectedTierBusy(): Boolean {
		val selectedTierId = orderingParams.selectedTierId ?: return false
		val selectedTier = taxiOrderOverviewDataSource.overviewData.value?.tiers
			?.firstOrNull { it.tierId == selectedTierId }
		return selectedTier != null && !selectedTier.available
	}

	/**
	 * Allow pre-order validation skipping
	 */
	var skipNearPreorderValidation: Boolean = false

	override fun validate(): BroadcastReason? {
		val preorderInNearFuture = findPreorderInNearFuture()
		// The order sets priority: an incoming pre-order wins even when the near-future check is
		// skipped.
		return when {
			isPreOrderingProcess() -> BroadcastReason.PreorderInProcess
			!skipNearPreorderValidation && preorderInNearFuture != null -> {
				BroadcastReason.PreorderInNearFuture(preorderInNearFuture)
			}
			isSelectedTierBusy() -> BroadcastReason.SelectedTierIsBusy
			else -> null
		}
	}
}
