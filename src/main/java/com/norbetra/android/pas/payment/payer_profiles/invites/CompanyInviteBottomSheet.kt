/*
 * Shows a modal bottom sheet that asks the user to activate a company payment profile. The sheet
 * contains a brand icon, a welcome line naming the company, an optional note when the company
 * pays, a disclaimer with a tappable privacy policy link, and two buttons. The only state held
 * here is the sheet's expansion state. What dismissing or accepting does is left to the caller's
 * two callbacks.
 */
package com.norbetra.android.pas.payment.payer_profiles.invites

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
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.corporate
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.CompanyInvite

/**
 * The invite supplies only the company name and the paidByCompany flag. Swiping or tapping outside
 * the sheet and the secondary button both call the same onDismiss, so the caller cannot tell them
 * apart.
 */
@Composable
fun CompanyInviteBottomSheet(
    companyInvite: CompanyInvite,
    privacyPolicyUrl: String,
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway. The remembered state survives recomposition.
    val bsState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    LtgModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = bsState,
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
        horizontalPadding = 16.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The background is applied before the padding, so the colour also covers the 20dp
            // inset. A 32dp icon plus 20dp on each side gives a 72dp rounded tile.
            Box(
                modifier = Modifier
                    .background(AppTheme.colors.fillBrandInverted, RoundedCornerShape(12.dp))
                    .padding(20.dp),
            ) {
                // A null contentDescription marks the icon as decorative, so screen readers skip
                // it and the welcome text carries the meaning.
                Icon(
                    imageVector = LtgIcons.corporate,
                    modifier = Modifier.size(32.dp),
                    contentDescription = null,
                    tint = AppTheme.colors.iconBrand,
                )
            }

            // The company name is formatted into the resource placeholder. With the preview data,
            // the welcome line includes "Example company s r.o.".
            Text(
                text = stringResource(R.string.payment_profiles_company_invite_welcome_argS, companyInvite.companyName),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder,
            )

            // When paidByCompany is false, this text is not composed at all, so the column leaves
            // no empty slot or extra 16dp gap.
            if (companyInvite.paidByCompany) {
                Text(
                    text = stringResource(R.string.payment_profiles_company_invite_will_be_paying),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normal
                )
            }

            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.payment_profiles_company_invite_disclaimer))
                    append(" ")
                    // Only the span inside withLink is underlined, tinted and clickable. With no
                    // interaction listener set, tapping it opens privacyPolicyUrl through the
                    // platform URI handler.
                    withLink(
                        LinkAnnotation.Url(
                            url = privacyPolicyUrl,
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = AppTheme.colors.textBrand,
                                    textDecoration = TextDecoration.Underline
                                )
                            ),
                        )
                    ) {
                        append(stringResource(R.string.payment_profiles_company_invite_disclaimer_pp_part))
                    }
                    // The closing period is appended outside the link, so it stays plain text and
                    // is not tappable.
                    append(".")
                },
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normal
            )

            // The 8dp top padding adds to the column's 16dp spacing, leaving 24dp above the
            // buttons.
            Row(
                modifier = Modifier.fillMaxWidth(fraction = 1f).padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f, so they split the row width equally after the 8dp
                // gap between them.
                LtgButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.common_not_now),
                    style = LtgButtonStyle.Secondary,
                    onClick = onDismiss,
                )

                // onAccept is the only way this sheet signals acceptance.
                LtgButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.payment_profiles_company_invite_activate_profile),
                    style = LtgButtonStyle.Primary,
                    onClick = onAccept
                )
            }
        }
    }
}

/**
 * The preview uses paidByCompany = false, so it renders without the paying note. The callbacks are
 * no-ops, so the buttons do nothing there.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PreviewAppTheme {
        CompanyInviteBottomSheet(
            companyInvite = CompanyInvite(
                businessId = "business-1",
                companyName = "Example company s r.o.",
                inviteId = "invite-1",
                paidByCompany = false,
            ),
            privacyPolicyUrl = "https://app.example/legal/privacy",
            onDismiss = {},
            onAccept = {},
        )
    }
}
