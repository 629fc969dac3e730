package com.norbetra.android.pas_ride_feedback

/**
 * File-private, so both writing and reading this key must happen in this file.
 */
private const val COMPONENT_KEY = "COMPONENT_KEY"
