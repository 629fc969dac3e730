/*
 * Renders a rounded orange banner with an icon, bold inverted-colour text and, when a click
 * handler is given, a trailing chevron. The PromisedTip overload builds a themed-URL icon and a
 * localized message containing the formatted tip amount, then hands both to the generic overload,
 * which does all the layout. A null onClick makes the banner non-clickable, leaves out the button
 * role and hides the chevron.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.PromisedTip

@Composable
fun PromisedTipBanner(
    promisedTip: PromisedTip,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {
    // The icon comes from the model's icon URL, and the amount is formatted with newFormat before
    // it is inserted into the string resource.
    val source = IconSource.ThemedUrl(promisedTip.icon)
    val text = stringResource(R.string.tip_added_to_price_argS, promisedTip.amount.newFormat(true))
    PromisedTipBanner(
        iconSource = source,
        text = text,
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
fun PromisedTipBanner(
    iconSource: IconSource,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {
    val shape = RoundedCornerShape(8.dp)
    val surfaceAccentOrange = AppTheme.colors.surfaceAccentOrange
    // Modifier order matters here. Background and clip come before clickable, so the ripple stays
    // inside the rounded corners. Padding comes after clickable, so the padded area is still part
    // of the touch target.
    val modifier = modifier
        .background(color = surfaceAccentOrange, shape = shape)
        .clip(shape = shape)
        .then(
            if (onClick != null) {
                Modifier.clickable(onClick = onClick)
            } else {
                Modifier
            }
        )
        .padding(12.dp)
        .semantics(mergeDescendants = true) {
            // mergeDescendants turns the row into one accessibility node that reads the text. The
            // Button role is added only when the banner actually responds to clicks.
            if (onClick != null) {
                role = Role.Button
            }
        }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so clearing its semantics keeps it out of the merged
        // accessibility node.
        SmartIconView(
            source = iconSource,
            modifier = Modifier
                .size(24.dp)
                .clearAndSetSemantics { },
            tint = AppTheme.colors.iconInverted,
        )
        // weight(1f) gives the text all the width left over after the icons, so long messages wrap
        // and the chevron stays at the end.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = AppTheme.colors.textInverted,
            style = AppTheme.typography.smallBolder
        )
        // The chevron appears only when onClick is non-null, matching the clickable and role
        // conditions above.
        if (onClick != null) {
            Icon(
                imageVector = Icons.Rounded.ChevronRight,
                contentDescription = null,
                modifier = Modifier.clearAndSetSemantics { },
                tint = AppTheme.colors.iconInverted,
            )
        }
    }
}

/**
 * Previews a non-clickable banner, a clickable one, and one with long text to check wrapping.
 */
@Composable
@DayNightPreview
private fun PreviewPromisedTipBanner() {
    AppTheme {
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.bg0dp)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            PromisedTipBanner(
                iconSource = IconSource.Drawable(R.drawable.ic_rounded_close),
                text = "Added CZK 20 tip to the journey price",
                onClick = null,
            )

            PromisedTipBanner(
                iconSource = IconSource.Drawable(R.drawable.ic_car),
                text = "Added CZK 20 tip to the journey price",
                onClick = {}
            )

            PromisedTipBanner(
                iconSource = IconSource.Drawable(R.drawable.ic_folder_link_outline),
                text = "In case of any legal issue please contact us at - support@contact.example",
                onClick = {}
            )
        }
    }
}
