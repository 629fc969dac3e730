/*
 * Holds one pending feedback item per BasePasScope instance, starting as null: a question paired
 * with an optional ride id.
 */
package com.norbetra.android.pas.base.feedback

import com.norbetra.android.basepas.di.BasePasScope
import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.pas_open_api.models.FeedbackQuestion
import javax.inject.Inject

@BasePasScope
class FeedbackDataHolder @Inject constructor() : DataHolder<FeedbackDataHolder.FeedbackData>(null) {

    data class FeedbackData(val question: FeedbackQuestion, val rideId: String?)
}
