/*
 * Holds a list of queued events under the JSON key "events".
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AppsFlyerEventQueue(

    @JsonProperty("events")
    val events: List<QueuedAppsFlyerEvent>,

    )
