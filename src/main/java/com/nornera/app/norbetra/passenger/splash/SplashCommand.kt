/*
 * Marker type for commands the splash view model sends to its view.
 */
package com.nornera.app.norbetra.passenger.splash

import com.norbetra.android.core.mvi.ViewCommand

interface SplashCommand : ViewCommand
