/*
 * Draws a tappable card with rounded orange corners that asks the user to activate a payer profile
 * for a company. It shows a corporate icon, a message built from the invite's company name and a
 * trailing chevron. The caller supplies the layout modifier and the click handler.
 */
package com.norbetra.android.pas.payment.payer_profiles.invites

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.icons.Corporate
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.open_api.generated.models.CompanyInvite

@Composable
fun CompanyInviteCard(
    modifier: Modifier,
    invite: CompanyInvite,
    onClick: () -> Unit
) {
    // One shape is shared by clip and background, so the fill and the clipped touch area have the
    // same 8dp corners.
    val shape = RoundedCornerShape(8.dp)
    // Clipping before clickable keeps the press ripple inside the rounded corners. Padding after
    // clickable makes the 12dp margin part of the tap target.
    Row(
        modifier = modifier
            .clip(shape)
            .background(
                color = AppTheme.colors.fillAccentOrangeInverted,
                shape = shape
            )
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons pass a null contentDescription, so accessibility services read only the text.
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = LtgIcons.Corporate,
            tint = AppTheme.colors.iconAccentOrange,
            contentDescription = null,
        )
        // weight(1f) gives the text all the width left beside the two 24dp icons. A long company
        // name wraps to two lines and then ends in an ellipsis instead of pushing the chevron off
        // the card.
        Text(
            text = stringResource(R.string.payment_profiles_activate_company_argS, invite.companyName),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.smallBolder,
        )
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = Icons.Rounded.ChevronRight,
            tint = AppTheme.colors.iconSecondary,
            contentDescription = null,
        )

    }
}
