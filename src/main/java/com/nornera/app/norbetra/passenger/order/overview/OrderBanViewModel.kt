package com.nornera.app.norbetra.passenger.order.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.ReplaceString
import com.norbetra.android.core.StringHolder
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.SingleAction
import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.basepas.openapi.models.OverviewData
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.time.toJavaInstant

/**
 * Turns each non-null overview emission into one-shot notice actions: a dismissible warning, a ban
 * text with a repeating countdown, or no notice.
 */
class OrderBanViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val overviewDataInteractor: OrderOverviewDataInteractor,
    private val serverTime: ServerTime,
) : ViewModel() {

    private val _uiAction = SingleAction<NoticeUiAction>()
    internal val uiAction = _uiAction.actions

    /**
     * Holds the coroutine for the latest data, so a new emission cancels the previous countdown
     * loop before a new one starts.
     */
    private var job: Job? = null

    internal fun handleData(data: OverviewData, currentTimeInSec: Long) {
        job?.cancel()

        job = viewModelScope.launch(dispatcherProvider.main) {
            // Clears any earlier notice first, so a suppressed warning or a missing ban leaves
            // nothing on screen.
            _uiAction.send(NoticeUiAction.NoNotice)

            if (data.ban?.warningOnly == true) {
                // A warning is skipped when its validFrom equals the value stored by
                // disableWarning, so a dismissed warning stays hidden until a ban with a different
                // start arrives.
                if (data.ban!!.validFrom.toJavaInstant() != overviewDataInteractor.disabledWarningValidFrom) {
                    _uiAction.send(NoticeUiAction.ShowWarning(data.ban!!))
                }

            } else if (data.ban != null) {
                refreshBanInfoText(data.ban!!, currentTimeInSec)

            } else {
                _uiAction.send(NoticeUiAction.NoNotice)
            }
        }
    }

    init {
        viewModelScope.launch {
            overviewDataInteractor.overviewData.collect {
                // Null emissions are ignored and leave the current notice and countdown running.
                it?.let { data ->
                    val currentTimeInSec = serverTime.timeMillis() / 1000
                    handleData(data, currentTimeInSec)
                }
            }
        }
    }

    // remaining minutes are rounded up; the text is re-posted every minute until the ban ends
    private suspend fun refreshBanInfoText(
        ban: OrderingBan,
        currentTimeInSec: Long,
    ) {
        // ban already ended
        if (ban.validTo.epochSeconds <= currentTimeInSec) {
            // Once the ban has ended, the notice is cleared and the countdown loop stops here.
            _uiAction.send(NoticeUiAction.NoNotice)
            return
        }

        val diffInSeconds = ban.validTo.epochSeconds - currentTimeInSec
        val msgText = ReplaceString(
            ban.message,
            "%1",
            Plurals(R.plurals.minutes_plural, (diffInSeconds / 60).toInt() + 1)
        )
        _uiAction.send(NoticeUiAction.ShowBan(msgText))
        delay(REFRESH_IN_SECONDS * 1_000)

        // The clock is advanced locally by the interval rather than re-read from server time.
        refreshBanInfoText(ban, currentTimeInSec + REFRESH_IN_SECONDS)
    }

    internal fun disableWarning(validFrom: Instant) {
        // This only takes effect on the next emission handled by handleData.
        overviewDataInteractor.disabledWarningValidFrom = validFrom
    }

    sealed class NoticeUiAction {
        object NoNotice : NoticeUiAction()
        data class ShowWarning(val ban: OrderingBan) : NoticeUiAction()
        data class ShowBan(val infoText: StringHolder) : NoticeUiAction()
    }
}
