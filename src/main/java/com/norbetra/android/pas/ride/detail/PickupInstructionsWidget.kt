/*
 * Shows pickup-point instructions under a divider, as one row holding a brand-tinted walking icon
 * followed by the instruction text, both styled from the app theme.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.ride.HorizontalDivider
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.ride.R

@Composable
internal fun PickupInstructionsWidget(pickUpPointInstructions: String) {
    HorizontalDivider()
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {} // Icon and text form one accessibility node
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription the icon adds nothing to the merged node, so screen
        // readers announce only the instruction text.
        Icon(
            painter = painterResource(R.drawable.ic_walking),
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp),
            contentDescription = null,
            tint = AppTheme.colors.fillBrand
        )
        // This is a 16dp gap after the icon, which takes 32dp in all: 4dp padding on each side of
        // a 24dp glyph.
        Space(16.dp)
        Text(
            text = pickUpPointInstructions,
            style = AppTheme.typography.normal,
            color = AppTheme.colors.textPrimary,
        )
    }
}
