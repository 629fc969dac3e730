/*
 * Converts a generated survey to its wrapper and maps each reason through toWrapper.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.OrderCancelSurvey

fun OrderCancelSurvey.toWrapper() = OrderCancelSurveyWrapper(
    reasons.map { it.toWrapper() },
    subtitle,
    title
)
