/*
 * Parcelable form of a FeedbackTitle whose icon and text color are themselves held as wrappers, so
 * the nested value can be parceled.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.FeedbackTitle
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackTitleWrapper(
    private val icon: ThemedIconWrapper,
    private val text: String,
    private val textColor: ThemedColorWrapper,
) : Parcelable {

    /**
     * Unwraps the nested icon and color through their own toSource before building the
     * FeedbackTitle.
     */
    fun toSource(): FeedbackTitle =
        FeedbackTitle(
            icon = icon.toSource(),
            text = text,
            textColor = textColor.toSource(),
        )
}
