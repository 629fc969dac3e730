package com.nornera.app.norbetra.passenger.profile

/**
 * Starting state used before any named places arrive: an empty list.
 */
fun defaultState(): ProfileState {
    return ProfileState(namedPlaces = emptyList())
}
