/*
 * Shows a modal bottom sheet that invites a passenger to join a company payer profile. The caller
 * passes the invite data, a privacy-policy URL and two callbacks, and the sheet keeps no state of
 * its own. From top to bottom it shows a brand icon, a welcome line with the company name, an
 * optional notice that the company pays, a disclaimer with a privacy-policy link, and two buttons.
 * Dismissing the sheet and tapping "Not now" both call onDismiss. Only the primary button calls
 * onAccept, so closing or rejecting the invite is left to the caller.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.invites

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.icons.Corporate
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewKtx
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.CompanyInvite

/**
 * Has no state of its own, so it recomposes only from its parameters; the caller decides when to
 * show or hide it by including or removing this call.
 */
@Composable
fun CompanyInviteBottomSheet(
  companyInvite: CompanyInvite,
  privacyPolicyUrl: String,
  onDismiss: () -> Unit,
  onAccept: () -> Unit,
) {
  // skipPartiallyExpanded = true means the sheet has no half-open stop: it opens straight to full
  // height and closes from there.
  LtgModalBottomSheet(
    onDismiss = onDismiss,
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
    gestureAt = 16.dp,
    content = {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The 20.dp padding inside the tinted rounded box around the 32.dp icon gives a 72.dp
        // square badge.
        Box(
          modifier = Modifier
            .background(AppTheme.colors.fillBrandInverted, RoundedCornerShape(12.dp))
            .padding(20.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          // The null content description marks the icon as decorative, so accessibility services
          // skip it.
          Icon(LtgIcons.Corporate, null, tint = AppTheme.colors.iconBrand, modifier = Modifier.size(32.dp))
        }
        // The company name fills the placeholder in the format string resource.
        Text(
          text = stringResource(R.string.payment_profiles_company_invite_welcome_argS, companyInvite.companyName),
          modifier = Modifier.fillMaxWidth(),
          color = AppTheme.colors.textPrimary,
          textAlign = TextAlign.Center,
          style = AppTheme.typography.largeBolder,
        )
        // The "will be paying" line appears only when the invite says the company pays; otherwise
        // the column goes straight from the welcome text to the disclaimer.
        if (companyInvite.paidByCompany) {
          Text(
            text = stringResource(R.string.payment_profiles_company_invite_will_be_paying),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal,
          )
        }
        // Built as one annotated string so the link text flows inline with the disclaimer sentence
        // instead of being a separate tappable view.
        val disclaimer = buildAnnotatedString {
          append(stringResource(R.string.payment_profiles_company_invite_disclaimer))
          append(" ")
          // Only the text appended inside this block carries the URL annotation and the
          // brand-colored underline; the space before it and the period after it stay plain text.
          withLink(
            LinkAnnotation.Url(
              privacyPolicyUrl,
              styles = TextLinkStyles(SpanStyle(AppTheme.colors.textBrand, textDecoration = TextDecoration.Underline)),
            ),
          ) {
            append(stringResource(R.string.payment_profiles_company_invite_disclaimer_pp_part))
          }
          append(".")
        }
        Text(
          text = disclaimer,
          modifier = Modifier.fillMaxWidth(),
          color = AppTheme.colors.textPrimary,
          style = AppTheme.typography.normal,
        )
        // The 8.dp top padding adds to the column's 16.dp spacing, which sets the buttons slightly
        // further apart from the text above.
        Row(
          modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 8.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.Top,
        ) {
          // Uses the same onDismiss as the sheet's own dismiss, so "Not now" and swiping the sheet
          // away lead to the same result.
          LtgButton(
            onClick = onDismiss,
            text = stringResource(R.string.common_not_now),
            style = LtgButtonStyle.Secondary,
            modifier = Modifier.weight(1f),
          )
          // Both buttons have weight 1f, so they split the row's width equally whatever their
          // label lengths.
          LtgButton(
            onClick = onAccept,
            text = stringResource(R.string.payment_profiles_company_invite_activate_profile),
            style = LtgButtonStyle.Primary,
            modifier = Modifier.weight(1f),
          )
        }
      }
    },
  )
}

@DayNightPreview
@Composable
private fun Preview() = PreviewAppTheme {
  // Passes no-op callbacks, so the buttons and dismiss gestures do nothing in the preview.
  CompanyInviteBottomSheet(
    companyInvite = PreviewKtx.custom(),
    privacyPolicyUrl = "",
    onDismiss = {},
    onAccept = {},
  )
}
