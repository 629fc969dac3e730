/*
 * Lays out feedback indications as a grid of rows, three to a row, with each one drawn by
 * IndicatorItem.
 */
package com.norbetra.android.pas_ride_feedback.components.indicators

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.pas_ride_feedback.FeedbackViewModel

/**
 * Each item is highlighted if it is in selected, every item gets the same isError, and a tap only
 * passes that indication to onClick, so the caller must update selected.
 */
@Composable
internal fun IndicatorsBar(
    modifier: Modifier = Modifier,
    indications: List<FeedbackViewModel.Indication>,
    selected: Set<FeedbackViewModel.Indication>,
    isError: Boolean,
    onClick: (FeedbackViewModel.Indication) -> Unit,
) {
    Column(modifier = modifier) {
        // For example, seven indications become rows of 3, 3 and 1, and an empty list draws no
        // rows.
        indications.chunked(3).forEach { items ->
            Row(modifier = Modifier.padding(top = 4.dp, bottom = 4.dp)) {
                items.forEach { item ->
                    val isSelected = selected.contains(item)

                    IndicatorItem(
                        indication = item,
                        selected = isSelected,
                        error = isError,
                        onSelect = { onClick(item) },
                    )
                }
            }
        }
    }
}
