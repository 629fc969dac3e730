package com.nornera.app.norbetra.passenger.ride

/**
 * Describes the contracts needed for a fragment to respond to life cycle events.
 */
interface FragmentLifeCycle {
    /**
     * Is called when the associated fragment is resumed.
     */
    fun onResumeCalled()

    /**
     * Is called when the associated fragment is paused.
     */
    fun onPauseCalled()
}
