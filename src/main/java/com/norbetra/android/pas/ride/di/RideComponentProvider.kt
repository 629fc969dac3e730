/*
 * Implemented by the host holding the ride subcomponent; Fragment.component looks it up.
 */
package com.norbetra.android.pas.ride.di

interface RideComponentProvider {
    val ongoingRideSubComponent: OngoingRideSubComponent
}
