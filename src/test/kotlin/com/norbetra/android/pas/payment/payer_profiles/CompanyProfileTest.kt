/*
 * Checks two business-profile paths against the stub backend. In the first, a pending company
 * invite is placed on the user and loaded into the shared payer profiles repository. It is then
 * accepted through the payer profiles view model: the repository must gain the company profile and
 * drop the invite, and the backend must list the company. In the second, the month of a finished
 * ride is clicked in the monthly reports view model. The report URL in the resulting command is
 * looked up among the backend's stored reports.
 */
package com.norbetra.android.pas.payment.payer_profiles

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.pas.payment.payer_profiles.reports.MonthlyReportsCommand
import com.norbetra.android.pas.payment.payer_profiles.reports.MonthlyReportsEvent
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.rideOf
import com.nornera.app.norbetra.passenger.signedInUser
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule
import java.time.YearMonth
import java.time.ZoneOffset

/** Business payer profiles: a company's invite accepted becomes a company profile; a month's report opens. */
@RunWith(AndroidJUnit4::class)
class CompanyProfileTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    /**
     * Read when each test instance is built; JUnit makes a new instance for every test method.
     */
    private val app = ApplicationProvider.getApplicationContext<ClientApp>()

    @Test
    fun acceptedInviteActivatesTheCompanyProfile() {
        val user = server.backend.signedInUser(app, "u-invite", "+420777000923")
        // Holds the same values as the CompanyInvite sent below, so the accepted invite matches
        // the pending one.
        user.invites += mapOf("businessId" to "b-acme", "companyName" to "Acme", "inviteId" to "i-acme", "paidByCompany" to true)
        val repository = app.coreComponent.payerProfilesRepository
        // Loading first puts the pending invite into the repository before the screen acts on it.
        awaitOnIo { repository.load() }

        val vm = homeContainer(app).paymentComponentHolderFactory.create().component
            .payerProfilesViewModelFactory.create(HomeNavigator.PayerProfilesParams.Global())
        vm.eventChannel.trySend(PayerProfilesEvent.HideInviteBottomSheet(CompanyInvite("b-acme", "Acme", "i-acme", true), accepted = true))
        awaitMain { repository.payerProfiles.value?.businessProfiles?.any { it.name == "Acme" } == true }
        // Accepting must also empty the pending invites, not only add the profile.
        assertEquals(emptyList<Any>(), repository.payerProfiles.value!!.pendingInvites)
        assertEquals(listOf("b-acme"), user.companies.map { it["id"] })
    }

    @Test
    fun monthlyReportOpens() {
        val user = server.backend.signedInUser(app, "u-report", "+420777000924")
        // The status is set to FINISHED after the ride is created and before the report is asked
        // for.
        val ride = server.backend.rideOf(user, "r-report", "IDLE").apply { status = "FINISHED" }
        // The month is taken in UTC from the ride's creation instant. Its year-month text form is
        // what the report's month is compared with below.
        val month = YearMonth.from(ride.createdAt.atZone(ZoneOffset.UTC))

        val vm = homeContainer(app).paymentComponentHolderFactory.create().component.monthlyReportsViewModelFactory.create("personal")
        vm.eventChannel.trySend(MonthlyReportsEvent.MonthClicked(month))
        // Waits on the IO side for the first command. The cast below fails the test if that
        // command is not OpenUrl.
        val command = awaitOnIo { vm.commandFlow.first() }
        val url = (command as MonthlyReportsCommand.OpenUrl).url
        // The report id is the URL's last path segment. getValue fails if the backend holds no
        // report under that id.
        val report = server.backend.api.reports.getValue(url.substringAfterLast('/'))
        // The report must be for the clicked month and must list exactly the one ride, r-report.
        assertEquals(month.toString() to listOf("r-report"), report["month"] to (report["rides"] as List<*>).map { (it as Map<*, *>)["rideId"] })
    }
}
