/*
 * Sealed ViewCommand type for the app-language screen, with no subtypes declared.
 */
package com.nornera.app.norbetra.passenger.language

import com.norbetra.android.core.mvi.ViewCommand

sealed interface AppLanguageCommand : ViewCommand
