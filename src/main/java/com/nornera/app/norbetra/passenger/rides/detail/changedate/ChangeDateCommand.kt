/*
 * Single command telling the view that the ride's date change succeeded.
 */
package com.nornera.app.norbetra.passenger.rides.detail.changedate

import com.norbetra.android.core.mvi.ViewCommand

sealed interface ChangeDateCommand : ViewCommand {
    data object DateChangeSucceeded : ChangeDateCommand
}
