/*
 * Turns a FeedbackTitle into its wrapper, converting icon and textColor with their own toWrapper
 * extensions.
 */
package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.FeedbackTitle

fun FeedbackTitle.toWrapper(): FeedbackTitleWrapper =
    FeedbackTitleWrapper(
        icon = icon.toWrapper(),
        text = text,
        textColor = textColor.toWrapper(),
    )
