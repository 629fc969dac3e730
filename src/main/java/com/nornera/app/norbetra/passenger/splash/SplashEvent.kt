/*
 * Marker type for events the splash view sends to its view model.
 */
package com.nornera.app.norbetra.passenger.splash

import com.norbetra.android.core.mvi.ViewEvent

interface SplashEvent : ViewEvent
