package com.norbetra.android.pas.named_places.list

import com.norbetra.android.core.mvi.ViewCommand

/**
 * View commands, see [ViewCommand] for details
 */
sealed interface NamedPlaceListCommand : ViewCommand
