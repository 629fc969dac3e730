/*
 * Sends a user problem report: it builds a Feedback from the user's email, the comment and the app
 * version name, posts it through FeedbackApi asynchronously, and relays the outcome to the
 * caller's lambdas via a callback wrapped by ServerCallbackService.
 */
package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.value.Feedback
import com.nornera.api2.taxi.FeedbackApi
import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.logger.Logger

import javax.inject.Inject

@CommonScope
class FeedbackClient @Inject constructor(
    private val feedbackApi: FeedbackApi,
    private val user: User,
    private val versionProvider: VersionProvider,
    private val serverCallbackService: ServerCallbackService
) {

    fun reportProblem(
        comment: String,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        // contactEmail is the fallback; with neither set the report is dropped after a warning and
        // neither callback runs.
        val email = user.email ?: user.contactEmail ?: run {
            Logger.warn("reportProblem failed") { "User email is null" }
            return
        }

        Feedback()
            .apply {
                this.email = email
                this.text = comment
                application = versionProvider.versionName
            }
            .run { feedbackApi.create(this) }
            .enqueue(serverCallbackService.getCallback(object : ServerCallback<Unit> {

                override fun onSuccess(response: Unit?) {
                    // The interface's default handling runs before the caller's lambda.
                    super.onSuccess(response)
                    onSuccess.invoke()
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)
                    onFailure.invoke()
                }
            }, true))
    }
}
