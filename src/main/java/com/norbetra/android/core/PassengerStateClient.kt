/*
 * Declares a suspending loader that returns a PassengerState and may throw IOException;
 * showProgress defaults to false.
 */
package com.norbetra.android.core

import com.nornera.api.taxi.value.PassengerState

import java.io.IOException

interface PassengerStateClient {
    @Throws(IOException::class)
    suspend fun loadPassengerState(showProgress: Boolean = false): PassengerState
}
