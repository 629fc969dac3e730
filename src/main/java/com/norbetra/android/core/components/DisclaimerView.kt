/*
 * Renders a rounded, tinted notice banner: a 24dp icon on the left, then a column holding the
 * title and body and, optionally, a tappable link line. The caller supplies the text, icon and
 * background colour, while the icon tint and text colours come from AppTheme. A preview composable
 * shows the banner in day and night themes with a link and a non-default icon.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

@Composable
fun DisclaimerView(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    link: String? = null,
    onLinkClicked: (() -> Unit)? = null,
    icon: IconSource = IconSource.Vector(Icons.Rounded.Warning),
    backgroundColor: Color = AppTheme.colors.surfaceAccentOrangeInverted,
) {
    // The caller's modifier comes first, so any padding it adds lies outside the coloured shape,
    // while the 12dp padding that follows the background sits inside it.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it is hidden from accessibility services
        SmartIconView(
            modifier = Modifier
                .size(24.dp)
                .clearAndSetSemantics { },
            source = icon,
            tint = AppTheme.colors.iconAccentOrange,
        )

        Space(12.dp)

        // The 2dp spacing separates the merged title-and-body block from the link line below it.
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // Title and body are read as a single accessibility node
            Column(modifier = Modifier.semantics(mergeDescendants = true) {}, verticalArrangement = Arrangement.Top) {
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
            }

            // The link is drawn only when both the text and the callback are given, so passing
            // just one of them shows no link at all.
            if (link != null && onLinkClicked != null) {
                // Because it sits outside the merged column, the link stays its own accessibility
                // node and is announced as a button.
                Text(
                    text = link,
                    modifier = Modifier
                        .clickable(onClick = onLinkClicked, role = Role.Button),
                    color = AppTheme.colors.textBrand,
                    style = AppTheme.typography.small,
                )
            }
        }
    }
}

@DayNightPreview
@Composable
fun DisclaimerViewPreview() = AppTheme {
    // The preview's modifier paints surfaceLight with 16dp padding around the banner, so the
    // orange background shows as an inset card.
    DisclaimerView(
        title = "Important notice:",
        body = "All data requests must contain user consent with trip track",
        icon = IconSource.Vector(Icons.AutoMirrored.Rounded.ArrowBack),
        link = "Send record",
        onLinkClicked = { },
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surfaceLight)
            .padding(16.dp),
    )
}
