package com.nornera.app.norbetra.passenger.login

/**
 * Lookups match this string value, so renaming it orphans saved entries.
 */
private const val KEY_STATE = "key_navigation_state"
