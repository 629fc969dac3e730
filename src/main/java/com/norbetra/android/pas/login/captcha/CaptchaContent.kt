/*
 * State rendered by the captcha screen: challenge image, optional error text and a loading flag.
 * The defaults describe an empty, idle screen.
 */
package com.norbetra.android.pas.login.captcha

import android.graphics.Bitmap
import androidx.compose.runtime.Stable
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.MVIContent

@Stable
data class CaptchaContent(
    val captchaBitmap: Bitmap? = null,
    val error: StringHolder? = null,
    val isLoading: Boolean = false
) : MVIContent
