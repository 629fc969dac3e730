/*
 * Courier-order validation failures; its one case flags an invalid payment type.
 */
package com.norbetra.android.pas.feature.order.validation

sealed class CourierReason : InvalidReason {

    object InvalidPaymentType : CourierReason()
}
