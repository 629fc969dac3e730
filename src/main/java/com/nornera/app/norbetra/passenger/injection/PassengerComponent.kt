package com.nornera.app.norbetra.passenger.injection

import android.app.Activity
import android.app.Service
import android.content.Context
import android.view.View
import com.nornera.app.norbetra.passenger.ClientApp

/**
 * Every accessor here casts the application to ClientApp and throws ClassCastException under any
 * other Application class.
 */
val View.passengerComponent: PassengerComponent
    get() = (context.applicationContext as ClientApp).passengerComponent

val Activity.passengerComponent: PassengerComponent
    get() = (application as ClientApp).passengerComponent

val Service.passengerComponent: PassengerComponent
    get() = (application as ClientApp).passengerComponent

/**
 * For Activity, Service and View receivers the more specific extensions above take precedence over
 * this one.
 */
val Context.passengerComponent: PassengerComponent
    get() = (this.applicationContext as ClientApp).passengerComponent
