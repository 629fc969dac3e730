package com.norbetra.android.pas.named_places.list

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.suggestions.SuggestionsListData

/**
 * Possible states of NamedPlaceListScreen
 *
 * @param loading flag indicating loading state
 * @param query current query in the input
 */
data class NamedPlaceListState(
    val title: StringResource,
    val icon: IconSource,
    val hint: StringResource,
    val loading: Boolean,
    val listData: SuggestionsListData,
    val doneVisible: Boolean,
    val query: String?
) : MVIContent
