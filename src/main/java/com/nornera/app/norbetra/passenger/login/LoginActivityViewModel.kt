package com.nornera.app.norbetra.passenger.login

/**
 * Key of the saved navigation state.
 */
private const val KEY_STATE = "key_navigation_state"
