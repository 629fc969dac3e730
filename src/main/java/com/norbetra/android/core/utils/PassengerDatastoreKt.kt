package com.norbetra.android.core.utils

/**
 * Preferences Datastore name for the passenger app.
 */
public const val PASSENGER_DATASTORE_NAME: String = "pas_datastore_preferences"
