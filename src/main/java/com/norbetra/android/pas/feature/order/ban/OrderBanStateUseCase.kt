/*
 * Maps the ban from the overview repository's data into a UI state for the order screen. It
 * recomputes that state every 30 seconds against server time, which keeps the minutes countdown
 * current. Once an active ban's validTo has passed, the state clears to null. banState stays null
 * until launch runs. Calling launch again cancels the previous collection, and Factory builds one
 * instance per repository.
 */
package com.norbetra.android.pas.feature.order.ban

import com.norbetra.android.core.Plurals
import com.norbetra.android.core.ReplaceString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase.OrderBanState
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * This is in milliseconds and is passed to delay between recomputations.
 */
private const val REFRESH_PERIOD = 30_000L // Refresh every ~ 30s

class OrderBanStateUseCase(private val orderOverviewRepository: OrderOverviewRepository, private val serverTime: ServerTime) {

    /**
     * Keeps the running collection so that a repeated launch cancels it before starting another.
     */
    private var job: Job? = null

    sealed class OrderBanState {
        data class ShowWarning(val ban: OrderingBan) : OrderBanState()
        data class ShowBan(val infoText: StringHolder) : OrderBanState()
    }

    /**
     * Null means there is nothing to show. It is also the value before launch.
     */
    private val _banState = MutableStateFlow<OrderBanState?>(null)
    val banState: StateFlow<OrderBanState?> = _banState.asStateFlow()

    fun launch(coroutineScope: CoroutineScope) {
        job?.cancel()
        job = coroutineScope.launch {
            // collectLatest cancels the running while loop when new overview data arrives, so only
            // the latest ban is re-evaluated.
            orderOverviewRepository.overviewData
                .map { it?.sharedData?.ban }
                .collectLatest { ban ->
                    while (isActive) {
                        // The same ban is re-evaluated each period because time advances, for
                        // example an active ban becomes null after validTo.
                        _banState.value = ban.toOrderBanState()
                        delay(REFRESH_PERIOD)
                    }
                }
        }
    }


    /**
     * A warningOnly ban yields ShowWarning without any time check. Otherwise the state is ShowBan
     * only while the ban is active.
     */
    private fun OrderingBan?.toOrderBanState(): OrderBanState? {
        val nowInS = serverTime.timeMillis() / 1000

        return when {
            this == null -> null
            warningOnly -> OrderBanState.ShowWarning(this)
            this.isBanActive(currentTimeInS = nowInS) -> {
                // The remaining minutes are rounded down, then 1 is added, so any active ban shows
                // at least 1. For example, 130 s left gives 130/60 = 2, plus 1 = 3 minutes, and
                // this count replaces "%1" in the message.
                OrderBanState.ShowBan(
                    infoText = ReplaceString(
                        message,
                        "%1",
                        Plurals(
                            R.plurals.minutes,
                            ((this.validTo.epochSeconds - nowInS) / 60).toInt() + 1,
                        )
                    )
                )
            }

            else -> null
        }
    }

    /**
     * The comparison is strict, so at exactly validTo the ban counts as inactive.
     */
    private fun OrderingBan.isBanActive(currentTimeInS: Long) = this.validTo.epochSeconds > currentTimeInS

    /**
     * serverTime comes from injection, while the repository is passed in on each create call.
     */
    @Inject
    class Factory(private val serverTime: ServerTime) {
        fun create(orderOverviewRepository: OrderOverviewRepository) =
            OrderBanStateUseCase(
                orderOverviewRepository = orderOverviewRepository,
                serverTime = serverTime
            )
    }
}


// if user can't order, ban is enabled
fun OrderBanState?.isOrderButtonEnabled() = this !is OrderBanState.ShowBan
