/*
 * Draws a full-width warning banner from a Banner model: a 24dp cancel icon in orange next to a
 * column with the banner's title and, below it, its subtitle. The semantics modifier merges
 * descendants, so accessibility services read the title and subtitle as one element. The icon has
 * no content description, so it adds nothing to that announcement.
 */
package com.norbetra.android.core.components.preorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.cancelOutlined
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.Banner

@Composable
fun CancellationBannerWarning(cancellationBanner: Banner) {
    // Modifier order matters here: the background comes before the padding, so the rounded orange
    // fill also covers the 12dp inset around the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .background(
                color = AppTheme.colors.surfaceAccentOrangeInverted,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Warning icon
        Icon(
            imageVector = LtgIcons.cancelOutlined,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconAccentOrange,
        )
        Space(12.dp)
        // Warning text
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title uses the bolder small style and the subtitle the smaller xSmall style,
            // both in the primary text color.
            Text(
                text = cancellationBanner.title,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.smallBolder,
            )
            Space(2.dp)
            Text(
                text = cancellationBanner.subtitle,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.xSmall,
            )
        }
    }
}
