/*
 * Describes the control beside a suggestion: either a menu of actions, each pairing text, an event
 * and a test tag, or a single remove button with one event.
 */
package com.norbetra.android.core.suggestions

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.utils.TestTag
import kotlinx.collections.immutable.ImmutableList

sealed interface SuggestionContextButton {

    data class MenuButtonData(
        val actions: ImmutableList<Action>,
    ) : SuggestionContextButton {
        data class Action(
            val text: StringHolder,
            val event: SuggestionEvent,
            val testTag: TestTag,
        )
    }

    data class RemoveButtonData(
        val event: SuggestionEvent,
    ) : SuggestionContextButton
}
