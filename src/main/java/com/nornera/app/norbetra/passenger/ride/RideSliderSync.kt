/*
 * Declares one no-argument callback, syncWithOrder, for implementers.
 */
package com.nornera.app.norbetra.passenger.ride

interface RideSliderSync {
    fun syncWithOrder()
}
