package com.norbetra.android.pas.base

import com.nornera.api.taxi.value.PassengerState

interface PassengerStateClient {

    /**
     * Fetches first incomplete order by API
     */
    suspend fun loadPassengerState(showProgress: Boolean = false): PassengerState
}
