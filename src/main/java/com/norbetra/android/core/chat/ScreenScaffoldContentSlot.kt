package com.norbetra.android.core.chat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable

/**
 * Content of the scaffold's progress container; renders [ScreenContent] for the
 * given ride chat state.
 */
internal class ScreenScaffoldContentSlot(
    private val inputState: TextFieldState,
    private val onEvent: (event: RideChatEvent) -> Unit
) {

    @Composable
    operator fun invoke(rowScope: BoxScope, screenState: RideChatState) {
        // The same inputState instance is passed on every call, so typed text survives changes to
        // screenState.
        ScreenContent(screenState, inputState, onEvent)
    }
}
