/*
 * Shows the referral discount screen for the ReferralInfo carried by uiState: a gift icon, the
 * tappable referral code, a title, the list of points and a share button at the bottom. It draws
 * nothing itself about loading; ProgressContainer receives uiState and hands the loaded
 * ReferralInfo to the content lambda. User actions are passed up through the three callbacks, so
 * copying, sharing and going back are handled by the caller.
 */
package com.nornera.app.norbetra.passenger.discount

import com.nornera.app.norbetra.passenger.referral.InviteInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.ReferralInfo

/**
 * The callbacks only report user actions; copying to the clipboard and sharing are the caller's
 * work.
 */
@Composable
fun DiscountScreen(uiState: UiState<ReferralInfo>,
                   onShareClicked: (InviteInfo) -> Unit,
                   onCopyRefCode: (String) -> Unit,
                   onBack: () -> Unit) {
    SimpleScreenWithToolbar(stringResource(R.string.get_discount), navigationIcon = NavigationIcon.BACK, onNavigationClick = onBack) {
        ProgressContainer(uiState) { referralInfo ->
            Column(modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // Color.Unspecified leaves the drawable's own colors untinted.
                Icon(painter = painterResource(id = R.drawable.ic_gift), contentDescription = "", tint = Color.Unspecified)
                Spacer(modifier = Modifier.height(24.dp))
                // Modifier order matters here: padding comes first, so the 8dp sits outside the
                // clip and the click area, and clip before clickable keeps the press ripple inside
                // the 4dp rounded corners.
                Modifier
                    .wrapContentSize()
                    .padding(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable { onCopyRefCode(referralInfo.referralCode) }
                    .let { modifier ->
                        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                            // The code and the copy icon share one clickable Row, so tapping
                            // either passes referralCode to onCopyRefCode.
                            Text(text = referralInfo.referralCode, color = AppTheme.colors.fillBrand, style = AppTheme.typography.xxLargeBolder)
                            Spacer(modifier = Modifier.width(8.dp))
                            Icon(painter = painterResource(id = R.drawable.ic_content_copy),
                                contentDescription = "",
                                tint = AppTheme.colors.fillBrand)
                        }
                    }
                Spacer(modifier = Modifier.height(24.dp))
                Text(text = referralInfo.title, color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normalBolder, textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(16.dp))
                // Each point goes on its own centered line, so ["a", "b"] becomes "a\nb"; an empty
                // list gives an empty text.
                Text(text = referralInfo.points.joinToString("\n"), color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normal, textAlign = TextAlign.Center)
                // The weight takes the column's leftover height, which pushes the share button
                // down to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                LtgButton(modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(), text = stringResource(id = R.string.share_with_friends), style = LtgButtonStyle.Primary) {
                    // Only the invite subject and message go into InviteInfo; the referral code is
                    // not added here.
                    onShareClicked(InviteInfo(referralInfo.inviteSubject, referralInfo.inviteMessage))
                }
            }
        }
    }
}
