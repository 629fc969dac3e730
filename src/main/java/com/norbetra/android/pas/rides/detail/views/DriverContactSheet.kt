/*
 * Shows a modal bottom sheet that lets the user contact a driver by call, by SMS or both, with
 * each option shown only when its callback is non-null. DriverContactSheet draws a title, an
 * optional warning line in two styles, and up to two ContactItem rows. A divider appears only when
 * both rows are present. Tapping a row runs that row's callback and then onDismiss, so every
 * choice also closes the sheet. The two previews show the sheet with only the call row, once
 * without the warning and once with it.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.call
import com.norbetra.android.core.icons.ChatFilled
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

/**
 * Passing null for a callback hides its row. If both are null, the sheet shows only the title and
 * the optional warning.
 */
@Composable
internal fun DriverContactSheet(
    showOrdererWarning: Boolean,
    onDismiss: () -> Unit,
    onCallClick: (() -> Unit)?,
    onSmsClick: (() -> Unit)?,
) = LtgModalBottomSheet(
    onDismissRequest = onDismiss,
    handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
) {
    // The outer column has no horizontal padding, and each ContactItem pads inside its clickable
    // modifier, so a row's touch area spans the full sheet width. Only the header column is inset
    // by 16dp.
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            Text(
                text = stringResource(id = R.string.ride_detail_contact_driver_title),
                style = AppTheme.typography.largeBolder,
                color = AppTheme.colors.textPrimary,
            )
            if (showOrdererWarning) {
                Space(4.dp)
                // The prefix gets the smallBolder span style and the body is appended after one
                // space. The whole string is then drawn in the small style, so only the prefix
                // stands out.
                val text = buildAnnotatedString {
                    withStyle(AppTheme.typography.smallBolder.toSpanStyle()) {
                        append(stringResource(R.string.ride_detail_contact_driver_orderer_warning_prefix))
                    }

                    append(" ")
                    append(stringResource(R.string.ride_detail_contact_driver_orderer_warning_body))
                }
                Text(
                    text,
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.textSecondary,
                )
            }
        }
        Space(8.dp)
        // The call row is placed first, so when both options exist it sits above the divider and
        // the SMS row.
        if (onCallClick != null) {
            ContactItem(
                icon = LtgIcons.call,
                title = stringResource(id = R.string.ride_detail_contact_call_anonymous),
                subtitle = stringResource(id = R.string.ride_detail_contact_call_anonymous_description),
                onClick = {
                    onCallClick()
                    onDismiss()
                },
            )
        }
        // The divider needs both callbacks, because a single row has nothing to be separated from.
        if (onCallClick != null && onSmsClick != null) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.strokeNeutralLightest,
            )
        }
        if (onSmsClick != null) {
            ContactItem(
                icon = LtgIcons.ChatFilled,
                title = stringResource(id = R.string.ride_detail_contact_sms),
                subtitle = stringResource(id = R.string.ride_detail_contact_sms_description),
                onClick = {
                    onSmsClick()
                    onDismiss()
                },
            )
        }
    }
}

@Composable
private fun ContactItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) {}
        .clickable(onClick = onClick)
        .padding(horizontal = 16.dp, vertical = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Icon(
        rememberVectorPainter(icon),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = AppTheme.colors.iconPrimary,
    )
    Space(12.dp)
    // weight(1f) gives the text column the width left after the 24dp icon and the 12dp gap, so
    // long subtitles wrap instead of pushing the row wider.
    Column(modifier = Modifier.weight(1f)) {
        Text(
            text = title,
            style = AppTheme.typography.normal,
            color = AppTheme.colors.textPrimary,
        )
        Space(2.dp)
        Text(
            text = subtitle,
            style = AppTheme.typography.small,
            color = AppTheme.colors.textSecondary,
        )
    }
}

@DayNightPreview
@Composable
private fun DriverContactSheetPreview() = PreviewAppTheme {
    // With onSmsClick null, this preview shows a single call row and no divider.
    DriverContactSheet(
        showOrdererWarning = false,
        onDismiss = {},
        onCallClick = {},
        onSmsClick = null,
    )
}

@DayNightPreview
@Composable
private fun DriverContactSheetWithWarningPreview() = PreviewAppTheme {
    DriverContactSheet(
        showOrdererWarning = true,
        onDismiss = {},
        onCallClick = {},
        onSmsClick = null,
    )
}
