/*
 * Holds one immutable screen state for the ride chat, read as MVI content.
 */
package com.norbetra.android.pas.ride.chat

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.ChatDriver
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Driver, disclaimer, ride state and indicator must be supplied; messages and hints start empty,
 * scrolling to the last message is on, and the save-or-discard prompt is off.
 */
data class RideChatState(
    val messages: ImmutableList<Message> = persistentListOf(),
    val driver: ChatDriver,
    val disclaimer: String,
    val rideState: StringHolder,
    val rideStateIndicator: RideStateIndicator,
    val scrollToLastMessageItem: Boolean = true,
    val promptSaveOrDiscard: Boolean = false,
    val hints: List<RideChatRepository.HintInfo> = emptyList(),
) : MVIContent
