/*
 * Models the context button a suggestion shows: either a remove button carrying one event, or a
 * menu of actions, each with a label, an event and a test tag.
 */
package com.norbetra.android.pas.base.suggestions

import com.nornera.app.norbetra.common.util.StringHolder
import kotlinx.collections.immutable.ImmutableList

sealed interface SuggestionContextButton {

    data class RemoveButtonData(val event: SuggestionEvent) : SuggestionContextButton

    data class MenuButtonData(val actions: ImmutableList<Action>) : SuggestionContextButton {

        data class Action(
            val text: StringHolder,
            val event: SuggestionEvent,
            val testTag: String
        )
    }
}
