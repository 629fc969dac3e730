/*
 * Renders the body of the payer profiles screen inside a Column: the payment methods list, an
 * optional add-card row and the default tip row. It then shows promo codes for a non-business
 * profile or an optional monthly reports row for a business one, followed by the business profile
 * creation options. The composables keep no state of their own; they read everything from
 * PayerProfilesState and send every user action back as a PayerProfilesEvent through one onEvent
 * callback. The flags computed in ProfileContent decide both which sections appear and where the
 * rounded dividers and card edges fall. The private rows share ClickableRow for their icon, title,
 * subtitle and chevron layout.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesEvent
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesState
import com.norbetra.android.core.components.DividerRoundedCard
import com.norbetra.android.core.components.payer.PaymentMethodType
import com.norbetra.android.core.components.payer.PaymentMethodsList
import com.norbetra.android.core.components.payer.toPaymentMethodTypes
import com.norbetra.android.core.icons.Business
import com.norbetra.android.core.icons.Chart
import com.norbetra.android.core.icons.ChevronRight
import com.norbetra.android.core.icons.Corporate
import com.norbetra.android.core.icons.CreditCard
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.payer.isBusinessSelected
import com.norbetra.android.core.payer.paymentMethods
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.top

/**
 * Uses with(state) so the state's fields can be read without a prefix; the order of the calls
 * below is the vertical order on screen.
 */
@Composable
fun ColumnScope.ProfileContent(
    state: PayerProfilesState,
    onEvent: (PayerProfilesEvent) -> Unit,
) = with(state) {
    // Computed once and used to choose between the promo code branch and the monthly reports
    // branch below.
    val isBusinessProfile = payerProfiles.isBusinessSelected()
    PaymentMethodsList(
        paymentMethods = payerProfiles.paymentMethods.toPaymentMethodTypes(),
        googlePayError = googlePayError,
        isDefaultProfile = false,
        editBottomSheetVisibleForCard = editBottomSheetVisibleForCard,
        adminEmail = selectedBusinessProfile?.adminEmail,
        onPaymentMethodClick = {
            if(it is PaymentMethodType.Standard) {
                // Only Standard entries with a non-null paymentMethod send PaymentMethodClicked;
                // every other kind of entry is ignored by this callback.
                it.paymentMethod?.let { onEvent(PayerProfilesEvent.PaymentMethodClicked(it)) }
            }
        },
        onToggleEditCard = { onEvent(PayerProfilesEvent.ToggleEditCardBottomSheet(it)) },
        onAddOrEditCard = { onEvent(PayerProfilesEvent.AddOrEditCard(it)) },
        onRemoveCard = { onEvent(PayerProfilesEvent.RemoveCard(it)) },
    )
    if (showAddCard) {
        // Sends AddOrEditCard with null, whereas the list's onAddOrEditCard callback forwards its
        // own argument.
        AddNewCardRow(onClick = { onEvent(PayerProfilesEvent.AddOrEditCard(null)) })
    }
    // For a non-business profile this is true. For a business profile it is true only when
    // showMonthlyReports is exactly true, so a null selectedBusinessProfile counts as false.
    val showSettlementOptions = !isBusinessProfile || selectedBusinessProfile?.showMonthlyReports == true
    // Example: showCreateWorkingProfile true, showCreateCompanyProfile false and
    // isCompanyProfileSelected false give true. Any selected company profile hides the creation
    // section, whatever the other two flags are.
    val showCreateProfile = (showCreateWorkingProfile || showCreateCompanyProfile) && !isCompanyProfileSelected
    // The second argument is true whenever any section follows the tip row.
    DefaultTipRow(state, showSettlementOptions || showCreateProfile, onEvent)
    if (!isBusinessProfile) {
        DividerRoundedCard(includeHorizontalPadding = false, startWithBorder = true)
        // Promo codes appear only on non-business profiles. tierIdForPromoCodes is passed as a
        // Boolean that is true when the tier id is present.
        PromoCodesContent(
            promoCodeClaims = promoCodeClaims,
            tierIdForPromoCodes = state.tierIdForPromoCodes != null,
            showCreateProfile = showCreateProfile,
            onClaimPromoCodeClick = { onEvent(PayerProfilesEvent.ToggleClaimPromoCodeBottomSheet(true)) },
            onPromoCodeClaimClick = { onEvent(PayerProfilesEvent.PromoCodeClaimClicked(it)) }
        )
        // Adds a divider between the promo codes and the creation section only when that section
        // will be drawn.
        if (showCreateProfile) DividerRoundedCard(includeHorizontalPadding = false, startWithBorder = true)
    } else {
        // A business profile shows the reports row only when the selected profile allows it.
        // Unlike the other dividers, the one above it is built with startWithBorder false.
        if (selectedBusinessProfile?.showMonthlyReports == true) {
            DividerRoundedCard(includeHorizontalPadding = false, startWithBorder = false)
            MonthlyReportsRow(showCreateProfile, onEvent)
            if (showCreateProfile) DividerRoundedCard(includeHorizontalPadding = false, startWithBorder = true)
        } else if (showCreateProfile) {
            // With no reports row, a single divider still separates the tip row from the creation
            // section.
            DividerRoundedCard(includeHorizontalPadding = false, startWithBorder = true)
        }
    }
    if (showCreateProfile) {
        BusinessProfilesCreationSection(
            showCreateWorkingProfile = showCreateWorkingProfile,
            showCreateCompanyProfile = showCreateCompanyProfile,
            onEvent = onEvent
        )
    }
    // Takes up the navigation bar inset, so the last section is not hidden behind the system
    // navigation bar.
    Spacer(Modifier.navigationBarsPadding())
}

/**
 * Full-width clickable row with a brand-coloured card icon, the label and a trailing chevron.
 */
@Composable
private fun AddNewCardRow(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .testTagId("add_new_card_row")
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Icon(
            imageVector = LtgIcons.CreditCard,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand
        )
        // weight(1f) lets the label take the remaining width, which pushes the chevron to the
        // row's end.
        Text(
            text = stringResource(id = R.string.sliding_payments_add_card),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textBrand,
            style = AppTheme.typography.normalBolder
        )
        Icon(
            imageVector = LtgIcons.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand
        )
    }
}

/**
 * The heading is always drawn when this composable runs. Each creation row appears only when its
 * own flag is set, so with both flags false only the heading remains.
 */
@Composable
private fun ColumnScope.BusinessProfilesCreationSection(
    showCreateWorkingProfile: Boolean,
    showCreateCompanyProfile: Boolean,
    onEvent: (PayerProfilesEvent) -> Unit
) {
    Text(
        text = stringResource(R.string.payment_profiles_norbetra_business),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.largeBolder
    )
    Space(8.dp)

    if (showCreateWorkingProfile) {
        ClickableRow(
            title = stringResource(R.string.payment_profiles_create_working_title),
            subtitle = stringResource(R.string.payment_profiles_create_working_subtitle),
            icon = LtgIcons.Business,
            onClick = { onEvent(PayerProfilesEvent.CreateWorkingProfile) },
        )
    }

    if (showCreateCompanyProfile) {
        ClickableRow(
            title = stringResource(R.string.payment_profiles_create_company_title),
            subtitle = stringResource(R.string.payment_profiles_create_company_subtitle),
            icon = LtgIcons.Corporate,
            onClick = { onEvent(PayerProfilesEvent.CreateCompanyAccount) },
        )
    }
}

/**
 * Wraps the reports row in a bg0dp Box, so that colour shows around the row's rounded bg1dp
 * background.
 */
@Composable
private fun MonthlyReportsRow(
    showCreateProfile: Boolean,
    onEvent: (PayerProfilesEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bg0dp)
    ) {
        // Keeps the full 16 dp rounded shape when the creation section follows, and otherwise uses
        // the result of top() on that shape.
        val shape = RoundedCornerShape(16.dp).let {
            if (showCreateProfile) it else it.top()
        }
        // The background and clip use the same shape. Because ClickableRow applies clickable after
        // this modifier, the click ripple is clipped to that shape.
        ClickableRow(
            modifier = Modifier
                .background(AppTheme.colors.bg1dp, shape = shape)
                .clip(shape),
            title = stringResource(R.string.payment_profiles_monthly_report_title),
            subtitle = stringResource(R.string.payment_profiles_monthly_report_subtitle),
            icon = LtgIcons.Chart,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
            onClick = { onEvent(PayerProfilesEvent.NavigateToMonthlyReports) },
        )
    }
}

/**
 * Shared layout for the creation and reports rows: a leading icon, a title over a subtitle in the
 * weighted column, and a trailing chevron.
 */
@Composable
private fun ClickableRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    icon: ImageVector,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .clickable(onClick = { onClick() })
            .fillMaxWidth()
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconPrimary
        )
        Space(12.dp)
        // weight(1f) gives the text column all the width not used by the icons and spacers.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normal,
            )
            Space(2.dp)
            Text(
                text = subtitle,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.small,
            )
        }
        Space(8.dp)
        Icon(
            imageVector = LtgIcons.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconTertiary
        )
    }
}
