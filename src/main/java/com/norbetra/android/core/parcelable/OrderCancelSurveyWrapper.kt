/*
 * Holds an OrderCancelSurvey in a form that Parcelize can write to a Parcel. toSource rebuilds the
 * model by converting the heading and each reason through their own wrappers.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.norbetra.android.open_api.generated.models.OrderCancelSurvey

@Parcelize
data class OrderCancelSurveyWrapper(
    private val heading: FeedbackTitleWrapper,
    private val reasons: List<SelectableItemWrapper>,
    private val subtitle: String,
    private val title: String,
) : Parcelable {
    fun toSource(): OrderCancelSurvey {
        return OrderCancelSurvey(
            heading = heading.toSource(),
            reasons = reasons.map { it.toSource() },
            subtitle = subtitle,
            title = title,
        )
    }
}
