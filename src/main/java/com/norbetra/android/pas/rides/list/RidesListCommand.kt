/*
 * Sealed marker type tying rides list commands to the MVI ViewCommand contract.
 */
package com.norbetra.android.pas.rides.list

import com.norbetra.android.core.mvi.ViewCommand

sealed interface RidesListCommand : ViewCommand
