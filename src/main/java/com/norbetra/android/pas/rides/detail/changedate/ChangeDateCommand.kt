/*
 * One-off view command the change-date screen emits when a date change succeeds.
 */
package com.norbetra.android.pas.rides.detail.changedate

import com.norbetra.android.core.mvi.ViewCommand

internal sealed interface ChangeDateCommand : ViewCommand {
    data object DateChangeSucceeded : ChangeDateCommand
}
