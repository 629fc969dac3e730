package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.RideTypeBadge

@Composable
private fun CollapsedOrders(
    badges: List<RideTypeBadge>,
    modifier: Modifier,
) {
    // Each badge is spoken by its voiceOverText, or by its visible text when that is null. For
    // example, "A" (voiceOverText) and "B" (text only) join to "A, B".
    val badgesVoiceOverText = badges.joinToString(", ") { it.voiceOverText ?: it.text }

    val text = buildString {
        append(stringResource(R.string.accessibility_expand_rides))
        // With no badges the joined string is empty, so only the expand label is spoken, with no
        // trailing comma.
        if (badgesVoiceOverText.isNotEmpty()) append(", ").append(badgesVoiceOverText)
    }

    Column(
        modifier = modifier
            .height(AppTheme.dimens.floatingButtonSize)
            .clearAndSetSemantics {
                contentDescription = text
                this.role = Role.Button
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.common_rides),
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.xSmallBolder,
            )

            // Decorative only, since the column's semantics already describe the action.
            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.textPrimary,
            )
        }

        // Without badges the spacer and badge row are left out, so the label row sits alone in the
        // vertical center.
        if (badges.isNotEmpty()) {
            Space(2.dp)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                badges.forEach {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = it.text,
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.smallBolder,
                        )
                        SmartIconView(
                            source = IconSource.Url(it.iconUrl),
                            modifier = Modifier.size(16.dp),
                            tint = AppTheme.colors.textSecondary,
                        )
                    }
                }
            }
        }
    }
}
