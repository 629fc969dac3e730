package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.core.components.WebViewCommandFlow
import com.norbetra.android.open_api.generated.models.PasRide
import kotlinx.coroutines.flow.collectLatest

/**
 * Update active ride webview, according to given RIDE detail.
 * Also update ride-chat button badges
 */
suspend fun onRideUpdated(model: RideDetailViewModel, ride: PasRide) {
    // The driver's phone number is sent only when the ride was ordered for another person.
    ride.otherPersonOrderInfo?.let {
        ride.driverInfo?.phoneNumber?.let {
            // Escaped so the number cannot break out of the JS string literal
            val escapedPhoneNumber = it.replace("\\", "\\\\").replace("'", "\\'")
            model.webViewCommandFlow.send(
                WebViewCommandFlow.Command.JsCall("NativeBridge.setDriverPhoneNumber('$escapedPhoneNumber')")
            )
        }
    }

    model.enablePaymentMethodsInWebView()

    // Chat is enabled in the webview before collecting, because collecting the unread count
    // suspends until that flow completes or a newer ride cancels it.
    if (ride.chatEnabled) {
        model.webViewCommandFlow.send(WebViewCommandFlow.Command.JsCall("NativeBridge.enableChat()"))
        model.rideChatRepository
            .unreadCount
            .collectLatest(unreadCountCollector(model))
    }
}
