/*
 * Contract for reacting to a change in the fragment back stack.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide

interface BackStackChangedHandler {

    fun handleBackStackChanged()
}
