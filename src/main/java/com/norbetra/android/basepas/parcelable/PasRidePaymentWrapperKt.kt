/*
 * Converts a PasRidePayment into its parcelable wrapper, the inverse of toSource. JvmName fixes
 * the Java class that holds this extension.
 */
@file:JvmName("PasRidePaymentWrapperKt")

package com.norbetra.android.basepas.parcelable

import com.norbetra.android.pas_open_api.models.PasRidePayment

/**
 * Amounts are wrapped only when non-null, so a toWrapper then toSource round trip keeps absent
 * amounts absent.
 */
fun PasRidePayment.toWrapper(): PasRidePaymentWrapper =
    PasRidePaymentWrapper(
        payerType = payerType,
        cardMaskedNumber = cardMaskedNumber,
        cardPaymentAmount = cardPaymentAmount?.toWrapper(),
        cardType = cardType,
        companyName = companyName,
        creditsPaymentAmount = creditsPaymentAmount?.toWrapper(),
        discountAmount = discountAmount?.toWrapper(),
        paymentType = paymentType,
        price = price?.toWrapper()
    )
