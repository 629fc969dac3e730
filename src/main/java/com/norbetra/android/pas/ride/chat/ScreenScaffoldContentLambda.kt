/*
 * Wraps ScreenContent as a BoxScope content lambda that takes the screen state. Each call passes
 * the same input field state and event callback that were given when it was created.
 */
package com.norbetra.android.pas.ride.chat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable

private class ScreenScaffoldContentLambda(
    private val inputState: TextFieldState,
    private val onEvent: (RideChatEvent) -> Unit,
) : @Composable BoxScope.(RideChatState) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope, state: RideChatState) {
        ScreenContent(
            state = state,
            inputState = inputState,
            onEvent = onEvent,
        )
    }
}
