/*
 * Drives the monthly reports screen for one payer profile. The reports are fetched on creation and
 * on each reload, and the state moves through Loading to content or to Error. Clicking a month
 * fetches that month's report and sends a command to open its URL without changing the screen
 * state. The profile id is supplied through the assisted factory.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.reports

import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.YearMonth

import kotlinx.coroutines.launch

class MonthlyReportsViewModel @AssistedInject constructor(
    @Assisted private val profileId: String,
    private val api: PayerProfilesControllerApi,
    private val apiProcessor: ApiProcessor,
) : BaseStatefulViewModel<MonthlyReportsState, MonthlyReportsEvent, MonthlyReportsCommand>() {

    init {
        loadReports()
    }

    override fun onEvent(event: MonthlyReportsEvent) {
        when (event) {
            is MonthlyReportsEvent.OnReload -> loadReports()
            is MonthlyReportsEvent.MonthClicked -> onMonthClicked(event.yearMonth)
        }
    }

    private fun loadReports() {
        // Loading is set before the request, so a reload replaces any earlier content or error on
        // screen.
        setState(MVIState.Loading)
        launch {
            apiProcessor.launch(
                scope = viewModelScopeExHandled,
                onError = { setState(MVIState.Error(null)) },
            ) {
                val reports = api.getMonthlyReports(profileId)
                updateStateToContent(MonthlyReportsState(monthlyReports = reports))
            }
        }
    }

    private fun onMonthClicked(yearMonth: YearMonth) {
        viewModelScopeExHandled.launch {
            // Passes showLoading instead of setting MVIState.Loading, so the reports content stays
            // in place during this request.
            apiProcessor.launch(showLoading = true) {
                val report = api.getMonthlyReport(
                    profileId = profileId,
                    year = yearMonth.year,
                    month = yearMonth.monthValue,
                )
                sendCommand(MonthlyReportsCommand.OpenUrl(url = report.url))
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(profileId: String): MonthlyReportsViewModel
    }
}
