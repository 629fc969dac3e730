/*
 * Renders the entry at a lazy-list index as a MessageItem, copying the message fields and the
 * current width limit from shared state.
 */
package com.norbetra.android.pas.ride.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

internal class ItemContent(
    private val items: List<Any?>,
    private val messageItemMaxWidthPx: MutableIntState,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry in items must be a Message, or this cast throws.
        val message = items[index] as Message
        // Reading intValue during composition makes this item recompose when the max width
        // changes.
        MessageItem(
            text = message.text,
            timestamp = message.timestamp,
            direction = message.direction,
            seenCheckVariant = message.seenCheckVariant,
            maxWidthPx = messageItemMaxWidthPx.intValue,
            useDoubleBottomPadding = message.useDoubleBottomPadding,
        )
    }
}
