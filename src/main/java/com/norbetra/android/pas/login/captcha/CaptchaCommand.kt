/*
 * Commands sent to the captcha screen's view; the only one, ClearInput, carries no data.
 */
package com.norbetra.android.pas.login.captcha

import com.norbetra.android.core.mvi.ViewCommand

sealed class CaptchaCommand : ViewCommand {

    data object ClearInput : CaptchaCommand()
}
