/*
 * Draws a rounded, orange-tinted notice card with a warning icon on the left and, beside it, a
 * column holding a title, a body and a link line. Colors and text styles come from AppTheme. The
 * link text is the only interactive part and calls the caller's onLinkClicked. The preview
 * function renders the card with placeholder strings inside PasTheme.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun DisclaimerView(
    title: String,
    body: String,
    link: String,
    onLinkClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, so any size or outer padding it sets lies outside
    // the background. The 12.dp padding comes after the background, so it insets the content
    // within the colored shape.
    Row(
        modifier
            .background(
                color = AppTheme.colors.surfaceAccentOrangeInverted,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With contentDescription set to null, accessibility services treat the icon as decorative
        // and skip it.
        Icon(
            imageVector = Icons.Rounded.Warning,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconAccentOrange,
        )

        Space(12.dp)

        // The three texts are 2.dp apart, and the Row centers the whole column vertically against
        // the icon.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.smallBolder,
            )
            Text(
                text = body,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small,
            )
            // Only this line is clickable, so taps on the title, the body or the icon do nothing.
            Text(
                text = link,
                modifier = Modifier.clickable(onClick = onLinkClicked),
                color = AppTheme.colors.textBrand,
                style = AppTheme.typography.small,
            )
        }
    }
}

@DayNightPreview
@Composable
fun DisclaimerViewPreview() {
    PasTheme {
        DisclaimerView(
            title = "Title",
            body = "Body",
            link = "Link",
            onLinkClicked = {},
        )
    }
}
