/*
 * Sends the passenger's free-text suggestion to the comment API as a NOTE-type Comment and reports
 * success. sendComment launches in viewModelScope and runs the request through ApiProcessor with a
 * progress dialog. After the awaited create call returns, it emits Unit on the single action,
 * which the fragment collects as commentSentTransition.
 */
package com.norbetra.android.pas.feature.order.overview.notes

import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.value.Comment
import com.nornera.api2.taxi.CommentApi
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.await
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NotesViewModel @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val commentApi: CommentApi,
) : LogViewModel() {

    /**
     * Only the flow is public, so callers can collect the action but cannot send it.
     */
    private val _commentSentAction = SingleAction<Unit>()
    val commentSentTransition: Flow<Unit> = _commentSentAction.actions

    fun sendComment(commentText: String) {
        val comment = Comment().apply {
            text = commentText
            type = Comment.Type.NOTE
        }

        viewModelScope.launch {
            apiProcessor.launch(showProgressDialog = true) {
                commentApi.create(comment).await(apiProcessor)
                // This line is reached only if the awaited create call does not throw.
                _commentSentAction.send(Unit)
            }
        }
    }
}
