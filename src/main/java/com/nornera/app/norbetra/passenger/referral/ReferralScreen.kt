/*
 * Renders the referral screen: ReferralNavScreen obtains ReferralViewModel from the given factory
 * and passes its uiState to the stateless ReferralScreen. The two click callbacks are bound there
 * to the private helpers at the bottom, with the composition's context, so ReferralScreen itself
 * starts no activity and touches no system service. Data flows from the view model's state through
 * ProgressContainer into the column, and user actions flow back out as an InviteInfo or a code
 * string.
 */
package com.nornera.app.norbetra.passenger.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.stripAccents
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.ReferralInfo

/**
 * The referral destination of Home: the screen [ReferralFragment] showed, with its share and copy
 * actions.
 */
@Composable
fun ReferralNavScreen(
    viewModelFactory: ViewModelFactory<ReferralViewModel>,
    onBack: () -> Unit,
) {
    // The factory is used only when the current owner has no ReferralViewModel yet; later
    // recompositions get the same instance.
    val viewModel: ReferralViewModel = viewModel(factory = viewModelFactory)
    // Captured here so that the click lambdas below can start the share activity and reach the
    // clipboard.
    val context = LocalContext.current
    ReferralScreen(
        uiState = viewModel.uiState,
        onShareReferralClick = { openShareReferralIntent(context, it) },
        onRefLinkClick = { copyRefToClipboard(context, it) },
        onBackClick = onBack,
    )
}

/**
 * The referral code (tap to copy), the offer and how it works, and a button that shares the
 * invitation.
 */
@Composable
fun ReferralScreen(
    uiState: UiState<ReferralInfo>,
    onShareReferralClick: (InviteInfo) -> Unit,
    onRefLinkClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    SimpleScreenWithToolbar(
        title = stringResource(R.string.get_discount),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBackClick,
    ) {
        // Only a loaded ReferralInfo reaches this column; the other states of uiState are left to
        // ProgressContainer.
        ProgressContainer(uiState) { referralInfo ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp, 16.dp, 16.dp, 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Tapping the code hands the bare code string to onRefLinkClick, which copies it.
                Text(
                    text = referralInfo.referralCode,
                    color = AppTheme.colors.fillBrand,
                    style = AppTheme.typography.xxLargeBolder,
                    modifier = Modifier
                        .clickable { onRefLinkClick(referralInfo.referralCode) }
                        .padding(8.dp),
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = referralInfo.title,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normalBolder,
                    textAlign = TextAlign.Center,
                )
                // Each point gets its own 16.dp gap above it, so three points add three gaps, and
                // an empty list puts the 24.dp gap straight under the title.
                referralInfo.points.forEach { point ->
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = point,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.normal,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                LtgButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.share_with_friends),
                    style = LtgButtonStyle.Primary,
                ) {
                    // Subject and message are passed through unchanged; the accents are stripped
                    // later, in openShareReferralIntent.
                    onShareReferralClick(InviteInfo(referralInfo.inviteSubject, referralInfo.inviteMessage))
                }
            }
        }
    }
}

/**
 * The intent goes out as it is, without a chooser, and the analytics event is logged only after
 * startActivity has returned.
 */
private fun openShareReferralIntent(context: Context, inviteInfo: InviteInfo) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, inviteInfo.subject)
    // Only the message body loses its accents; the subject is sent as is.
    shareIntent.putExtra(Intent.EXTRA_TEXT, inviteInfo.message.stripAccents())

    context.startActivity(shareIntent)
    CoreAnalytics.event("onReferralShare")
}

private fun copyRefToClipboard(context: Context, referralCode: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The label only names the clip; the code is its text, and setting it replaces whatever was on
    // the clipboard before.
    val clip = ClipData.newPlainText("norbetra-ref-code", referralCode)
    clipboard.setPrimaryClip(clip)

    // Android 13 and later show their own notice of a copy.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // The short toast appears only on versions below TIRAMISU.
        Toast.makeText(context, R.string.promocode_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }
}
