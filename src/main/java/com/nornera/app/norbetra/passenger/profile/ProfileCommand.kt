/*
 * Sealed ViewCommand root that groups commands for the profile screen.
 */
package com.nornera.app.norbetra.passenger.profile

import com.norbetra.android.core.mvi.ViewCommand

sealed interface ProfileCommand : ViewCommand
