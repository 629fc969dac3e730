/*
 * Loads a payer profile's monthly reports into screen state and turns month taps into a link to
 * open. Construction and reload events both run the load, which sets Loading first and Error if
 * the request fails. A month tap fetches that month's report behind a progress dialog and sends an
 * OpenUrl command.
 */
package com.norbetra.android.pas.payment.payer_profiles.reports

import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.time.YearMonth
import kotlinx.coroutines.launch

@AssistedInject
class MonthlyReportsViewModel(
    @Assisted private val profileId: String,
    private val api: PayerProfilesControllerApi,
    private val apiProcessor: ApiProcessor,
) : BaseStatefulViewModel<MonthlyReportsState, MonthlyReportsEvent, MonthlyReportsCommand>() {

    init {
        // Runs at construction, so loading starts before any event arrives.
        loadReports()
    }

    override fun onEvent(event: MonthlyReportsEvent) = when (event) {
        is MonthlyReportsEvent.OnReload -> loadReports()
        is MonthlyReportsEvent.MonthClicked -> onMonthClicked(event.yearMonth)
    }

    private fun loadReports() {
        // Set before the request, so a reload replaces earlier content or error until the response
        // arrives.
        setState(MVIState.Loading)
        launch {
            apiProcessor.launch(scope = viewModelScopeExHandled, handleError = { setState(MVIState.Error(null)) }) {
                val reports = api.getMonthlyReports(profileId)
                updateStateToContent(MonthlyReportsState(reports))
            }
        }
    }

    private fun onMonthClicked(yearMonth: YearMonth) {
        viewModelScopeExHandled.launch {
            apiProcessor.launch(showProgressDialog = true) {
                // monthValue runs from 1 to 12, so March 2024 is sent as year 2024, month 3.
                val report = api.getMonthlyReport(profileId, yearMonth.year, yearMonth.monthValue)
                sendCommand(MonthlyReportsCommand.OpenUrl(report.url))
            }
        }
    }

    @AssistedFactory
    fun interface Factory {
        fun create(profileId: String): MonthlyReportsViewModel
    }
}
