/*
 * Request body carrying chat message ids under the JSON key seenMessageIds.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ChatMarkSeenRequest (

    @JsonProperty("seenMessageIds")
    val seenMessageIds: kotlin.collections.List<kotlin.String>
) {

}
