/*
 * Marks one-off commands for the app language screen as a sealed ViewCommand type.
 */
package com.norbetra.android.pas.profile.screens.language

import androidx.compose.runtime.Stable
import com.norbetra.android.core.mvi.ViewCommand

@Stable
sealed interface AppLanguageCommand : ViewCommand
