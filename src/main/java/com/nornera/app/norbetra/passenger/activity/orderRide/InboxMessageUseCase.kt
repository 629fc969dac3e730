/*
 * Fetches the inbox message overview inside the API processor's launch block and publishes it on a
 * single-shot action only when it holds at least one message; an empty overview sends nothing.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide

import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.InboxControllerApi
import com.norbetra.android.open_api.generated.models.InboxMessageOverview
import javax.inject.Inject

class InboxMessageUseCase @Inject constructor(
    private val inboxApi: InboxControllerApi,
    private val apiProcessor: ApiProcessor,
) {

    val messages = SingleAction<InboxMessageOverview>()

    suspend fun check() {
        apiProcessor.launch {
            val messages = inboxApi.getMessageOverview()
            if (messages.messages.isNotEmpty()) {
                // The qualifier `this` is needed because the local val shadows the `messages`
                // property.
                this.messages.send(messages)
            }
        }
    }

}
