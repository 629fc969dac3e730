/*
 * Wraps a single nullable AppState in a data class.
 */
package com.norbetra.api.model

import com.norbetra.api.model.value.AppState

data class PasState(
    val appState: AppState?,
)
