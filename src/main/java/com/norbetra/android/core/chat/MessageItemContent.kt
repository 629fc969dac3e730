package com.norbetra.android.core.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/**
 * Composable item content renderer for the messages list.
 *
 * Receives each [Message] from the list and delegates rendering to [MessageItem],
 * passing the current maximum bubble width from [messageItemMaxWidthPx].
 */
class MessageItemContent(
    private val items: List<Message>,
    private val messageItemMaxWidthPx: MutableIntState
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // index must be within items, otherwise this throws during composition.
        val item = items[index]
        // intValue is read during composition, so changing the max width recomposes each visible
        // message with the new limit.
        MessageItem(
            item.text,
            item.timestamp,
            item.direction,
            item.seenCheckVariant,
            messageItemMaxWidthPx.intValue,
            item.useDoubleBottomPadding
        )
    }
}
