/*
 * Shows an informational banner: a full-width row with a brand-tinted info icon and the caller's
 * text, on a rounded inverted-brand background. The row merges its children into one accessibility
 * node, so the text is announced as a single item.
 */
package com.norbetra.android.core.components.preorder

import androidx.compose.foundation.background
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
import com.norbetra.android.core.icons.Info
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space

@Composable
fun EarliestAllowedPreorderWarning(
    text: String,
) {
    // Modifier order matters: the background is applied before the padding, so the 12dp padding
    // stays inside the rounded colored area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .background(AppTheme.colors.surfaceBrandInverted, RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        // The icon is decorative, so it has no description and only the text is announced.
        Icon(
            imageVector = LtgIcons.Info,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand,
        )
        Space(12.dp)
        // The text wraps freely because no line limit is set.
        Text(
            text = text,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.smallBolder,
        )
    }
}
