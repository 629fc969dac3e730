/*
 * Lets a fragment reach the ride subcomponent through a parent that implements
 * RideComponentProvider, found by findParentOfClass.
 */
package com.norbetra.android.pas.ride.di

import androidx.fragment.app.Fragment
import com.norbetra.android.core.utils.findParentOfClass

val Fragment.component: OngoingRideSubComponent
    get() = findParentOfClass(RideComponentProvider::class.java).ongoingRideSubComponent
