package com.norbetra.android.pas.login.profile_completion

import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

// Sample content of the profile completion screen, used for previews.
internal val profileCompletionPreviewContent: @Composable () -> Unit = {
    ProfileCompletionScreen(
        state = ProfileCompletionContent(
            initialName = "John Doe",
            initialEmail = "john@example.com",
        ),
        nameTextFieldState = rememberTextFieldState("John Doe"),
        emailTextFieldState = rememberTextFieldState("john@example.com"),
        nameFocusRequester = remember { FocusRequester() },
        emailFocusRequester = remember { FocusRequester() },
        emit = {},
    )
}
