/*
 * Holds the state of the suggestions list: its items, an error flag and the query, all empty by
 * default.
 */
package com.norbetra.android.pas.base.suggestions

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SuggestionsListData(
    val suggestions: ImmutableList<SuggestionItemData> = persistentListOf(),
    val error: Boolean = false,
    val query: String? = null
)
