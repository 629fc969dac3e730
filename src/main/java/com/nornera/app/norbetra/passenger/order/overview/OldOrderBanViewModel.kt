/*
 * Turns the order overview stream into ban notices for the UI. Each emitted overview's ban is
 * passed to handleData, which cancels the previous job and starts a new one. A warning-only ban is
 * shown unless its validFrom matches the one stored on the shared interactor by disableWarning.
 * Any other ban runs a countdown loop that re-sends the ban text every REFRESH_IN_SECONDS until
 * validTo passes. Actions reach the UI through a SingleAction exposed as uiAction.
 */
package com.nornera.app.norbetra.passenger.order.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbetra.android.core.Plurals
import com.norbetra.android.core.ReplaceString
import com.norbetra.android.core.StringHolder
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.OrderingBan

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.time.toJavaInstant

class OldOrderBanViewModel @Inject constructor(
    private val overviewDataInteractor: OrderOverviewDataSwitch,
    private val serverTime: ServerTime
) : ViewModel() {

    /**
     * Holds the current notice coroutine, so a new overview replaces the previous countdown
     * instead of running alongside it.
     */
    private var job: Job? = null

    // data

    private val _uiAction = SingleAction<NoticeUiAction>()
    internal val uiAction: Flow<NoticeUiAction> = _uiAction.actions

    init {
        viewModelScope.launch {
            overviewDataInteractor.orderOverview.collect {
                val orderingBan = when (it) {
                    is OrderOverviewDataSwitch.OrderOverview.DeliveryOverview -> it.deliveryOrderOverview.ban
                    is OrderOverviewDataSwitch.OrderOverview.TaxiOverview -> it.overviewData.ban
                    else -> null
                }
                // Without a ban, handleData still runs, so any running countdown is stopped.
                handleData(orderingBan, serverTime.timeMillis() / 1000)
            }
        }
    }

    // function

    internal fun handleData(
        ban: OrderingBan?,
        currentTimeInSec: Long
    ) {
        job?.cancel()
        job = viewModelScope.launch {
            // Clears any shown notice first, so a null ban or a changed ban starts from a blank
            // state.
            _uiAction.send(NoticeUiAction.NoNotice)
            if (ban == null) return@launch
            val showWarning =
                ban.warningOnly && ban.validFrom.toJavaInstant() != overviewDataInteractor.disabledWarningValidFrom
            if (showWarning) {
                _uiAction.send(NoticeUiAction.ShowWarning(ban))
            } else {
                refreshBanInfoText(ban, currentTimeInSec)
            }
        }
    }

    internal fun disableWarning(validFrom: Instant) {
        overviewDataInteractor.disabledWarningValidFrom = validFrom
    }

    private suspend fun refreshBanInfoText(
        ban: OrderingBan,
        currentTimeInSec: Long
    ) {
        // Time advances locally by the delay step rather than by rereading server time.
        var currentTimeInSec = currentTimeInSec
        while (true) {
            val endsAfter = ban.validTo.epochSeconds <= currentTimeInSec
            if (endsAfter) {
                _uiAction.send(NoticeUiAction.NoNotice)
                break
            }
            val minutes = (ban.validTo.epochSeconds - currentTimeInSec) / 60
            // Example: 150 seconds left gives minutes 2, shown as 3, and 30 seconds gives 0, shown
            // as 1, so the text never says zero minutes.
            val bananaMinutes = minutes.toInt() + 1 // round time
            val infoText: StringHolder =
                ReplaceString(
                    ban.message,
                    "%1",
                    Plurals(R.plurals.minutes, bananaMinutes)
                )
            _uiAction.send(NoticeUiAction.ShowBan(infoText))
            delay(REFRESH_IN_SECONDS * 1000)
            currentTimeInSec += REFRESH_IN_SECONDS
        }
    }

    sealed class NoticeUiAction {
        object NoNotice : NoticeUiAction()
        data class ShowWarning(val ban: OrderingBan) : NoticeUiAction()
        data class ShowBan(val infoText: StringHolder) : NoticeUiAction()
    }
}
