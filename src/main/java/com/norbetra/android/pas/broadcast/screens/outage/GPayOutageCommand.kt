/*
 * Command type that GPayOutageViewModel is parameterised with, built on the shared ViewCommand
 * contract.
 */
package com.norbetra.android.pas.broadcast.screens.outage

import com.norbetra.android.core.mvi.ViewCommand

sealed interface GPayOutageCommand : ViewCommand
