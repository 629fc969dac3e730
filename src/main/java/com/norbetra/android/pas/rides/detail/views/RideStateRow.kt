/*
 * Draws one ride-detail row made of a calendar icon, the ride's time text and an optional trailing
 * label, all taken from a RideStateData. The label comes from data.state: a Link is a tappable
 * brand-coloured text that calls its own onClick, an Error is plain error-coloured text, and null
 * leaves the slot empty. For accessibility, the icon is hidden and the time is read through the
 * formatted pickup-time string instead of its raw text.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults

@Composable
internal fun RideStateRow(
    data: RideStateData,
) {
    // Resolved here rather than inside the semantics block, because stringResource is composable
    // and that block is not.
    val pickupTime = stringResource(R.string.accessibility_pickup_time, data.text)

    Row(
        modifier = Modifier.padding(horizontal = FirstScreenDefaults.horizontalPadding, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The empty clearAndSetSemantics removes the icon from the accessibility tree, so screen
        // readers skip it.
        Icon(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clearAndSetSemantics {},
            tint = AppTheme.colors.iconBrand,
        )

        Space(16.dp)

        // weight(1f) lets the time text take all the width left over, which pushes the label to
        // the row's end; its semantics are replaced so the time is announced as pickupTime.
        Text(
            text = data.text,
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics {
                    contentDescription = pickupTime
                },
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.smallBolder,
        )

        // This gap is drawn even when the state is null and no label follows.
        Space(8.dp)

        when (val state = data.state) {
            is RideStateData.Label.Link -> {
                // Role.Button makes screen readers announce this link as a button; taps are passed
                // on to state.onClick.
                Text(
                    text = state.text,
                    modifier = Modifier
                        .clickable(role = Role.Button, onClick = { state.onClick() }),
                    color = AppTheme.colors.textBrand,
                    style = AppTheme.typography.smallBolder,
                )
            }
            is RideStateData.Label.Error -> {
                Text(
                    text = state.text,
                    color = AppTheme.colors.textError,
                    style = AppTheme.typography.smallBolder,
                )
            }
            null -> {}
        }

    }
}
