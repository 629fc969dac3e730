/*
 * Shows or hides the package-info row for an optional PackageInfo value. A MoreRides value shows
 * only its subtitle and opens the rides list on tap. A OneDeliveryRide shows its title, its
 * subtitle and an optional verification code, and picks the tap action by delivery type. Any other
 * value, null included, hides the row. Since update may run again on the same binding, each
 * visible branch sets every child's visibility and replaces the click listener.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.PackageInfoBinding
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.PackageInfoViewModel.PackageInfo
import com.norbetra.android.core.utils.openCustomTab
import com.norbetra.android.pas_open_api.models.DeliveryType
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

class PackageInfoWidget(
    private val binding: PackageInfoBinding,
    private val navigateToRidesScreen: () -> Unit,
    private val navigateToCourierRideDetail: (rideId: String) -> Unit,
) {
    private val context
        get() = binding.root.context

    fun update(packageInfo: PackageInfo?) = with(binding) {
        when (packageInfo) {
            is PackageInfo.MoreRides -> {
                // Hidden explicitly because these views may still hold the title and code of a
                // previous OneDeliveryRide.
                firstLine.gone()
                secondLine.text = packageInfo.subtitle.getString(context)
                secondLine.visible()
                verificationCode.gone()
                root.setOnClickListener { navigateToRidesScreen() }
                root.visible()
            }

            is PackageInfo.OneDeliveryRide -> {
                firstLine.text = packageInfo.title.getString(context)
                firstLine.visible()
                secondLine.text = packageInfo.subtitle?.getString(context)
                secondLine.visible()
                // The middle-dot prefix makes the code read as a continuation of the subtitle; the
                // text is null when there is no code.
                verificationCode.text = packageInfo.verificationCode?.let {
                    " · ${context.getString(R.string.verification_code_x, it)}"
                }
                verificationCode.gone(packageInfo.verificationCode == null)
                root.setOnClickListener {
                    // The delivery type is checked at tap time; types other than RECIPIENT and
                    // SENDER make the tap do nothing.
                    when (packageInfo.deliveryType) {
                        // Without a shared link, fall back to the rides list
                        DeliveryType.RECIPIENT -> packageInfo.sharedUrl?.let {
                            context.openCustomTab(it)
                        } ?: navigateToRidesScreen()

                        DeliveryType.SENDER -> navigateToCourierRideDetail(packageInfo.rideId)

                        else -> {}
                    }
                }
                root.visible()
            }

            else -> root.gone()
        }
    }
}
