/*
 * Holds two outage flags, params and payment, both false by default.
 */
package com.norbetra.android.pas.base.google_pay

data class Outage(
    val paramsOutage: Boolean = false,
    val paymentOutage: Boolean = false,
)
