/*
 * Carries the id of a selected feedback option along with its nullable banner, follow-up question
 * and follow-up hint.
 */
package com.norbetra.android.pas.feature.order.feedback

import com.norbetra.android.open_api.generated.models.AnswerOptionBanner

data class SelectedFeedback(
    val id: String,
    val banner: AnswerOptionBanner?,
    val followUpQuestion: String?,
    val followUpHint: String?,
)
