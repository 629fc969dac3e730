/*
 * Signals the rides feature emits when it ends: back, or back home.
 */
package com.norbetra.android.pas.rides.di

sealed interface RidesFinishEvent {
    data object Back : RidesFinishEvent
    data object BackToHome : RidesFinishEvent
}
