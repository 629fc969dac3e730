/*
 * Enumerates three start types; the shown code gives them no behaviour.
 */
package com.nornera.app.norbetra.passenger.splash

enum class StartType {
    CONNECT_GOOGLE_PLAY_SERVICES,
    INIT,
    LOAD_PASSENGER_DATA,
}
