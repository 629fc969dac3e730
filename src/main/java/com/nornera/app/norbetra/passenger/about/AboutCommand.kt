/*
 * Sealed root marking about-screen commands as MVI view commands.
 */
package com.nornera.app.norbetra.passenger.about

import com.norbetra.android.core.mvi.ViewCommand

sealed class AboutCommand : ViewCommand
