/*
 * Renders the suggestions list from contract.listData and forwards list events to
 * contract.onEvent. The data is collected only while the lifecycle is active.
 */
package com.norbetra.android.route_planner.screens.suggestions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbetra.android.core.suggestions.SuggestionsList

@Composable
internal fun SuggestionsView(modifier: Modifier, contract: SuggestionsViewContract) {
    val data = contract.listData.collectAsStateWithLifecycle().value
    // Remembered per contract, so the same callback instance survives recomposition.
    val onEvent = remember(contract) { contract::onEvent }
    SuggestionsList(modifier, data, onEvent)
}
