package com.norbetra.android.pas.login.profile_completion

import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

// Sample content of the profile completion screen, used for previews.
internal val profileCompletionPreviewContent: @Composable () -> Unit = {
    ProfileCompletionScreen(
        content = ProfileCompletionContent(
            initialName = "John Doe",
            initialEmail = "john@example.com",
        ),
        nameInputState = rememberTextFieldState("John Doe"),
        emailInputState = rememberTextFieldState("john@example.com"),
        nameFocusRequester = remember { FocusRequester() },
        emailFocusRequester = remember { FocusRequester() },
        onEvent = {},
    )
}
