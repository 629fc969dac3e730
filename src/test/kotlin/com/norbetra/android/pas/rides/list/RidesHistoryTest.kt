package com.norbetra.android.pas.rides.list

import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.open_api.generated.models.RideListItem
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.signedInUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule
import stubs.backend.OrderApi
import stubs.backend.RideApi

/** Rides history: the rides list pages the past rides from the backend, the next page by the cursor the last one returned. */
@RunWith(AndroidJUnit4::class)
class RidesHistoryTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun listsThePastRidesPageByPage() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-history", "+420777000903")
        val order = OrderApi.Order("o-history", user.id, server.backend.json.readTree("{}"), 100, 10)
        // Creates rides r-0 to r-34, all FINISHED so they count as past rides, sharing one order
        // and no offer.
        repeat(35) { server.backend.rideApi.rides["r-$it"] = RideApi.Ride("r-$it", user, order, null).apply { status = "FINISHED" } }

        val list = homeContainer(app).ridesComponentHolderFactory.create(RidesMode.List).component
            .ridesListViewModelFactory.create(RidesListViewModel::class.java)
        val presenter = object : PagingDataPresenter<RideListItem>() {
            // A no-op, because the test reads items through the presenter itself, not through list
            // updates.
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<RideListItem>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main)
        // collectLatest moves the presenter to each new PagingData as it comes, cancelling
        // collection of the one before.
        scope.launch { list.pastRidesPagingFlow.collectLatest { presenter.collectFrom(it) } }
        awaitMain { presenter.size == 30 } // the first load is three pages
        // Reading index 29, the last loaded item, prompts paging to load more; the returned item
        // is unused.
        presenter[29]
        // Of 35 rides, the first 30 are already loaded, so the next page brings the remaining 5.
        awaitMain { presenter.size == 35 }
        scope.cancel()
        assertEquals((0 until 35).map { "r-$it" }.toSet(), presenter.snapshot().items.map { it.id }.toSet())
    }
}
