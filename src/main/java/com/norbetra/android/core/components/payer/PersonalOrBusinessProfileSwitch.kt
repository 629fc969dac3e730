/*
 * Renders a full-width two-option text switch between personal and business profiles, padded 16dp
 * horizontally and 8dp vertically.
 */
package com.norbetra.android.core.components.payer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.TextSwitch

@Composable
fun PersonalOrBusinessProfileSwitch(
    isBusinessSelected: Boolean,
    toggleBusinessSelected: (Boolean) -> Unit
) {
    // Index 0 is personal and 1 is business, matching the label order. The callback maps the index
    // it gets back to a Boolean, so choosing business reports true and choosing personal reports
    // false.
    TextSwitch(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        if (isBusinessSelected) 1 else 0,
        listOf(
            stringResource(id = R.string.personal),
            stringResource(id = R.string.business)
        ),
        { toggleBusinessSelected(it == 1) }
    )
}
