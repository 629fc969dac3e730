/*
 * Immutable screen content for one ride chat, rebuilt by RideChatViewModel from chat and
 * ride-state updates; scrollToLastMessageItem and promptSaveOrDiscard are one-shot UI flags that
 * the view model sets and clears.
 */
package com.norbetra.android.core.chat

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.ChatDriver
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class RideChatState(
    val messages: ImmutableList<Message> = persistentListOf(),
    val driver: ChatDriver,
    val disclaimer: String,
    val rideState : RideStateData? = null,
    val scrollToLastMessageItem: Boolean = true,
    val promptSaveOrDiscard: Boolean = false,
    val hints: List<RideChatRepository.HintInfo> = emptyList(),
) : MVIContent
