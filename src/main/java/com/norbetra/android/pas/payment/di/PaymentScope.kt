/*
 * Serves as a scope key, as in SingleIn(PaymentScope::class) on the payment finished listener.
 */
package com.norbetra.android.pas.payment.di

object PaymentScope
