/*
 * Turns an OrderCancelSurvey into its Parcelable wrapper, the reverse of
 * OrderCancelSurveyWrapper.toSource. The heading and each reason go through their own toWrapper,
 * and reason order is kept.
 */
@file:JvmName("OrderCancelSurveyWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.OrderCancelSurvey

fun OrderCancelSurvey.toWrapper(): OrderCancelSurveyWrapper {
    return OrderCancelSurveyWrapper(
        heading = heading.toWrapper(),
        reasons = reasons.map { it.toWrapper() },
        subtitle = subtitle,
        title = title,
    )
}
