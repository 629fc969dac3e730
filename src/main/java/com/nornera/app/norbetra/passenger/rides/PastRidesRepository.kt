/*
 * Exposes past rides from the rides API as a paged flow. Each call builds a new Pager with pages
 * of 10 and no placeholders. Its factory creates a fresh PastRidesPagingSource whenever Paging
 * needs one, such as after an invalidation, because Paging does not reuse an invalidated source.
 * One instance exists per PassengerGraphScope.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.open_api.generated.apis.RidesControllerApi
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.pas.rides.repository.PastRidesPagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@SingleIn(PassengerGraphScope::class)
class PastRidesRepository @Inject constructor(private val ridesControllerApi: RidesControllerApi) {

    fun getRidesResultStream(): Flow<PagingData<RideListItem>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { PastRidesPagingSource(ridesControllerApi) }
        ).flow
    }

    companion object {
        private const val PAGE_SIZE: Int = 10
    }
}
