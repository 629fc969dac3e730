/*
 * Immutable state for an address suggestion list: title, icon, input hint, a loading flag, the
 * list contents and the current query, which may be null.
 */
package com.norbetra.android.route_planner.screens.carrier_box.suggetions

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.suggestions.SuggestionsListData

internal data class SuggestionsListState(
    val title: StringResource,
    val icon: IconSource,
    val hint: StringResource,
    val loading: Boolean,
    val listData: SuggestionsListData,
    val query: String?,
) : MVIContent
