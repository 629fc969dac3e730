/*
 * Pairs suggestions data with the inverse of the flag; for example, true gives (data, false).
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.core.places.SuggestionsData

private fun pairWithNegated(
    data: SuggestionsData,
    value: Boolean,
): Pair<SuggestionsData, Boolean> = data to !value
