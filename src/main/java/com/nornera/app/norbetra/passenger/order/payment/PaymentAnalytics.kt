/*
 * Sends fixed analytics events for the payer profile choice, closing the payment section, and
 * project code use. Each method logs exactly one event name with no parameters.
 */
package com.nornera.app.norbetra.passenger.order.payment

import com.nornera.app.norbetra.passenger.Analytics
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

/**
 * One instance is shared within the passenger graph scope.
 */
@SingleIn(PassengerGraphScope::class)
class PaymentAnalytics @Inject constructor(
    val analytics: Analytics
) {

    fun logOnProfileSelectPersonal() {
        analytics.event("onProfileSelectPersonal")
    }

    fun logOnProfileSelectBusiness() {
        analytics.event("onProfileSelectBusiness")
    }

    fun logOnProfileSelectCompany() {
        analytics.event("onProfileSelectCompany")
    }

    fun logPaymentSectionClose() {
        analytics.event("paymentSectionClose")
    }

    fun logProjectCodeEnter() {
        analytics.event("projectCodeEnter")
    }

    fun logProjectCodeHistory() {
        analytics.event("projectCodeHistory")
    }

    fun logProjectCodeApplied() {
        analytics.event("projectCodeApplied")
    }
}
