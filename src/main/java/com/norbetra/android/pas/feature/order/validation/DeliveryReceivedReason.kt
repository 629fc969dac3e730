/*
 * Delivery-received validation failures, holding one case that flags an invalid payment type.
 */
package com.norbetra.android.pas.feature.order.validation

sealed class DeliveryReceivedReason : InvalidReason {

    object InvalidPaymentType : DeliveryReceivedReason()
}
