package com.norbetra.android.core.suggestions

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** Data representing the suggestions list. */
data class SuggestionsListData(
    val suggestions: ImmutableList<SuggestionItemData> = persistentListOf(),
    val error: Boolean = false,
    val query: String? = null,
)
