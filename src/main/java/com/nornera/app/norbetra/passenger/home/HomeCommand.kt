package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.core.mvi.ViewCommand

/**
 * Sealed, so subtypes must sit in this package and module, keeping `when` checks exhaustive.
 */
sealed class HomeCommand : ViewCommand

/**
 * The device lost its connection; Home shows the connectivity sheet.
 */
data object ShowConnectivityBottomSheetCommand : HomeCommand()
