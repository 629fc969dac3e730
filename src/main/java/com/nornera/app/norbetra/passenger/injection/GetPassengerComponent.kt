package com.nornera.app.norbetra.passenger.injection

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The one graph that ClientApp builds (see [passengerComponent]), for the classes that inject
 * themselves through `getPassengerComponent().inject(this)`. Java views reach it through
 * `PassengerComponentKt.getPassengerComponent(view)`, the getter of `View.passengerComponent`.
 */
fun Fragment.getPassengerComponent(): PassengerComponent = requireContext().passengerComponent

fun Activity.getPassengerComponent(): PassengerComponent = passengerComponent

@JvmName("passengerComponentOf")
fun getPassengerComponent(fragment: Fragment): PassengerComponent = fragment.getPassengerComponent()

fun getPassengerComponent(context: Context): PassengerComponent = context.passengerComponent
