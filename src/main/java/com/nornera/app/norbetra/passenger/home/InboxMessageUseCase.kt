/*
 * Fetches the passenger's inbox message overview from the server through the generated inbox API.
 * The request runs inside the shared ApiProcessor, and its outcome is reduced to a nullable
 * InboxMessageOverview. Callers therefore get either an overview or null, and never see a separate
 * error value.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.InboxControllerApi
import com.norbetra.android.open_api.generated.models.InboxMessage
import com.norbetra.android.open_api.generated.models.InboxMessageOverview
import dev.zacsweers.metro.Inject

@Inject
class InboxMessageUseCase(
    private val inboxApi: InboxControllerApi,
    private val apiProcessor: ApiProcessor,
) {
    private val testMessages = InboxMessageOverview(
        messages = listOf(
            InboxMessage(
                body = """
                    <html>
                    <body style="font-family: sans-serif; padding: 16px; text-align: center;">
                        <h2 style="color: #00B4A0;">Weekend Special!</h2>
                        <p style="font-size: 18px;">Get <strong>20% OFF</strong> all rides this weekend!</p>
                        <p style="color: #666;">Use code: <span style="background: #00B4A0; color: white; padding: 4px 8px; border-radius: 4px;">WEEKEND20</span></p>
                    </body>
                    </html>
                """.trimIndent(),
                id = "1",
                title = "Weekend Special",
            ),
            InboxMessage(
                body = """
                    <html>
                    <body style="font-family: sans-serif; padding: 16px; text-align: center;">
                        <h2 style="color: #FF6B35;">Welcome Gift!</h2>
                        <p style="font-size: 18px;">Your first 3 rides are <strong>FREE</strong>!</p>
                        <p style="color: #666;">Up to 100 CZK per ride. Valid for 7 days.</p>
                    </body>
                    </html>
                """.trimIndent(),
                id = "2",
                title = "New User Bonus",
            ),
            InboxMessage(
                body = """
                    <html>
                    <body style="font-family: sans-serif; padding: 16px; text-align: center;">
                        <h2 style="color: #4A90D9;">Refer & Earn!</h2>
                        <p style="font-size: 18px;">Invite friends and get <strong>50 CZK</strong> credit each!</p>
                        <p style="color: #666;">Share your code and ride together.</p>
                    </body>
                    </html>
                """.trimIndent(),
                id = "3",
                title = "Refer a Friend",
            ),
        )
    )

    /**
     * This suspends while the request runs, so it must be called from a coroutine. Declaring it as
     * operator invoke lets callers write inboxMessageUseCase() directly.
     */
    suspend operator fun invoke(): InboxMessageOverview? {
        // The request is passed to getResult as a lambda, so the processor decides how to run it
        // and how to wrap its outcome. getOrNull then turns any outcome without a value into null.
        // A failed request and a missing overview look the same to the caller.
        return apiProcessor.getResult {
            inboxApi.getMessageOverview()
        }.getOrNull()
    }
}
