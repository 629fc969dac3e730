/*
 * Renders the screen for an IDE preview with a sample number, two of the four code digits typed,
 * focus value 0 and an event handler that does nothing.
 */
package com.norbetra.android.pas.login.verification_code

import androidx.compose.runtime.Composable
import com.norbetra.android.core.utils.DayNightPreview

@Composable
@DayNightPreview
private fun EnterVerificationCodeScreenPreview() {
    val content = EnterVerificationCodeContent(
        formattedPhoneNumber = "+420 700 000 000",
        verificationCode = "12"
    )
    EnterVerificationCodeScreen(
        content = content,
        requestFocusValue = 0L,
        onEvent = {}
    )
}
