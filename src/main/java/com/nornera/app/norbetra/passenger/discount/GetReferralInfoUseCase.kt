/*
 * Fetches referral info from the coupon API, passing the device's last known position so the
 * result can depend on location when one exists.
 */
package com.nornera.app.norbetra.passenger.discount

import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.open_api.generated.apis.CouponControllerApi
import com.norbetra.android.open_api.generated.models.ReferralInfo

import javax.inject.Inject

class GetReferralInfoUseCase @Inject constructor(
    private val couponControllerApi: CouponControllerApi,
    private val locationProvider: LocationProvider,
) {
    suspend operator fun invoke(): ReferralInfo {
        val location = locationProvider.getLastLocation()
        // Both coordinates are sent as null when no last location is available.
        return couponControllerApi.getReferralInfo(location?.latitude, location?.longitude)
    }
}
