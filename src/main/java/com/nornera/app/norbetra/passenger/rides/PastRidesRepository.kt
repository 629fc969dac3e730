package com.nornera.app.norbetra.passenger.rides

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.PasRide
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@PassengerScope
class PastRidesRepository @Inject constructor(private val rideControllerApi: RideControllerApi) {

    fun getRidesResultStream(): Flow<PagingData<PasRide>> {
        // Ten rides per page. With placeholders off, the list holds only rides that have already
        // loaded.
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { PastRidesPagingSource(rideControllerApi) }
        ).flow
    }

    companion object {
        private const val PAGE_SIZE: Int = 10
    }
}
