/*
 * Wraps an optional AppState that Jackson binds from the "appState" field, or null when that field
 * is missing.
 */
package com.norbetra.android.pas_open_api.models

import com.norbetra.android.open_api.generated.models.AppState
import com.fasterxml.jackson.annotation.JsonProperty

data class PasState (

    @JsonProperty("appState")
    val appState: AppState? = null

)
