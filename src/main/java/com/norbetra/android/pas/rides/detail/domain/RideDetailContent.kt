/*
 * Bundles the ride detail screen state with optional change-date dialog data and a cancel-dialog
 * flag, both unset by default.
 */
package com.norbetra.android.pas.rides.detail.domain

import androidx.compose.runtime.Immutable
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.pas.rides.detail.changedate.ChangeDateState

/**
 * Marks instances as unchanging for Compose, so it can skip recomposing when an equal value
 * arrives.
 */
@Immutable
internal data class RideDetailContent(
    val screenState: ScreenState,
    val changeDateDialogData: ChangeDateState? = null,
    val showCancelDialog: Boolean = false
) : MVIContent
