/*
 * Fetches region info for a coordinate and keeps the latest result in a state flow, offering an Rx
 * Single and a suspend function as entry points. Both first call getCached, which returns the
 * stored value only when the coordinate equals the last saved one. Otherwise they request the
 * region API with the current language, and on success saveValues records the coordinate and
 * publishes the result. The Rx path also keeps its in-flight call so that a newer Rx request
 * cancels the older one.
 */
package com.nornera.app.norbetra.passenger.order

import com.nornera.api.taxi.entity.RegionInfo
import com.nornera.api2.taxi.RegionInfoApi
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.await
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Call

@SingleIn(PassengerGraphScope::class)
class RegionInfoClient @Inject constructor(
    private val serverCallbackService: ServerCallbackService,
    private val regionInfoApi: RegionInfoApi,
    private val localeProvider: LocaleProvider,
    private val apiProcessor: ApiProcessor
) {

    /**
     * Read and written only by refreshRegionInfo, so that the next Rx request can cancel one still
     * in flight.
     */
    private var lastCall: Call<RegionInfo>? = null

    /**
     * Coordinate of the last saved result; a cache hit needs exact LatLng equality, so a point
     * moved even slightly triggers a new request.
     */
    private var lastLatLng: LatLng? = null

    private val _regionInfoState = MutableStateFlow<RegionInfo?>(null)
    val regionInfoState = _regionInfoState.asStateFlow()

    fun getRegionInfo() = _regionInfoState.value

    fun refreshRegionInfo(latLng: LatLng, progressDialog: Boolean = false): Single<RegionInfo> {
        return Single.create { emitter ->
            getCached(latLng)?.let {
                emitter.onSuccess(it)
                return@create
            }

            // Cancels the previous Rx request before starting a new one;
            // refreshRegionInfoCoroutine neither reads nor sets lastCall.
            lastCall?.cancel()
            val call =
                regionInfoApi.regionInfo(latLng.latitude, latLng.longitude, localeProvider.language)
            call.enqueue(
                serverCallbackService.getCallback(withProgress = progressDialog,
                    serverCallback = object : ServerCallback<RegionInfo> {
                        override fun onSuccess(response: RegionInfo?) {
                            super.onSuccess(response)
                            // saveValues runs before the emitter fires, so subscribers that read
                            // regionInfoState already see the new value.
                            saveValues(latLng, response!!)
                            emitter.onSuccess(response)
                        }

                        override fun onFailure(error: Throwable) {
                            super.onFailure(error)
                            // tryOnError does not throw if the subscriber has already disposed; it
                            // passes the error on only while the subscriber is still active.
                            emitter.tryOnError(error)
                        }
                    })
            )
            lastCall = call
        }
    }

    private fun saveValues(latLng: LatLng, regionInfo: RegionInfo) {
        lastLatLng = latLng
        _regionInfoState.value = regionInfo
    }

    suspend fun refreshRegionInfoCoroutine(latLng: LatLng): RegionInfo {
        getCached(latLng)?.let {
            return it
        }
        return coroutineScope {
            val call =
                regionInfoApi.regionInfo(latLng.latitude, latLng.longitude, localeProvider.language)
            val response = call.await(apiProcessor)
            saveValues(latLng, response)
            response
        }
    }

    private fun getCached(latLng: LatLng) =
        if (latLng == lastLatLng && getRegionInfo() != null) {
            getRegionInfo()!!
        } else {
            null
        }
}
