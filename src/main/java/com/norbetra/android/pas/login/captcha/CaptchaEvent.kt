/*
 * User actions on the captcha screen. Only Submit carries data, the typed answer.
 */
package com.norbetra.android.pas.login.captcha

import com.norbetra.android.core.mvi.ViewEvent

sealed class CaptchaEvent : ViewEvent {

    data class Submit(val captchaInput: String) : CaptchaEvent()
    data object DifferentImage : CaptchaEvent()
    data object GoBack : CaptchaEvent()
}
