/*
 * Singleton holder, scoped to the core graph, for a pending feedback question and its optional
 * ride id; it starts as null, meaning no feedback is pending.
 */
package com.norbetra.android.core.feedback

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.open_api.generated.models.FeedbackQuestion
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class FeedbackDataHolder : DataHolder<FeedbackDataHolder.FeedbackData?>(null) {

    data class FeedbackData(
        val question: FeedbackQuestion,
        val rideId: String?
    )
}
