/*
 * Builds the payer profiles screen body inside a column. It shows, in order, the payment method
 * list, an optional add-card row and the default tip row. Next come promo codes for a personal
 * profile or monthly reports for a business profile, then the business profile creation entries.
 * Every input comes from one PayerProfilesState snapshot, and every user action goes back as a
 * PayerProfilesEvent through the single onEvent callback, so these composables hold no state of
 * their own. Divider cards and corner rounding are chosen from three flags so that each section's
 * shape matches what is drawn below it.
 */
package com.norbetra.android.pas.payment.payer_profiles.views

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
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.DividerRoundedCard
import com.norbetra.android.core.components.payer.PaymentMethodType
import com.norbetra.android.core.components.payer.PaymentMethodsList
import com.norbetra.android.core.components.payer.toPaymentMethodTypes
import com.norbetra.android.core.google_pay.GooglePayError
import com.norbetra.android.core.icons.Business
import com.norbetra.android.core.icons.Chart
import com.norbetra.android.core.icons.ChevronRight
import com.norbetra.android.core.icons.Corporate
import com.norbetra.android.core.icons.CreditCard
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.payer.paymentMethods
import com.norbetra.android.core.payer.isBusinessSelected
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.top
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesEvent
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesState

/**
 * Reads every value from the state on each recomposition. The order of the calls below is the
 * on-screen order within the caller's column, so moving a block also changes which divider and
 * rounding flags fit.
 */
@Composable
fun ColumnScope.ProfileContent(data: PayerProfilesState, onEvent: (PayerProfilesEvent) -> Unit) {
    val payerProfiles = data.payerProfiles
    val payerMethods = payerProfiles.paymentMethods
    // Profile payment methods are converted into the list's PaymentMethodType entries before they
    // are shown.
    val paymentMethods = payerMethods.toPaymentMethodTypes()
    val selectedCard: Card? = data.editBottomSheetVisibleForCard
    val googlePayError: GooglePayError? = data.googlePayError
    val selectedBusinessProfile: BusinessPayerProfile? = data.selectedBusinessProfile
    // Null when no business profile is selected, and then the list receives no admin email.
    val selectedBusinessAdminEmail = selectedBusinessProfile?.adminEmail

    // A tapped entry that is not PaymentMethodType.Standard, or whose paymentMethod is null, is
    // dropped and sends no event. Card actions are forwarded as their matching events.
    PaymentMethodsList(
        paymentMethods,
        googlePayError,
        false,
        selectedCard,
        selectedBusinessAdminEmail,
        onPaymentMethodClicked = { (it as? PaymentMethodType.Standard)?.paymentMethod?.let { onEvent(PayerProfilesEvent.PaymentMethodClicked(it)) } },
        onToggleCardActionsBottomSheet = { onEvent(PayerProfilesEvent.ToggleEditCardBottomSheet(it)) },
        onAddOrEditCard = { onEvent(PayerProfilesEvent.AddOrEditCard(it)) },
        onRemoveCard = { onEvent(PayerProfilesEvent.RemoveCard(it)) }
    )

    if (data.showAddCard) {
        // Sends AddOrEditCard with null rather than a card, the same event type the list sends
        // with a card.
        AddNewCardRow(onClick = { onEvent(PayerProfilesEvent.AddOrEditCard(null)) })
    }

    val isBusinessProfileSelected = payerProfiles.isBusinessSelected
    val hasMonthlyReports = selectedBusinessProfile?.showMonthlyReports == true
    // Creation entries show only when at least one creation flag is set and no company profile is
    // selected. For example, working=true, company=false and companySelected=false gives true, but
    // companySelected=true hides them whatever the flags are.
    val hasBusinessProfileItems = (data.showCreateWorkingProfile || data.showCreateCompanyProfile) && !data.isCompanyProfileSelected

    // roundCorners works out to business selected AND no monthly reports AND no creation entries,
    // so the tip row is rounded only when nothing follows it. For example, a business profile with
    // reports hidden and no entries gives true, while a personal profile always gives false
    // because promo codes follow.
    DefaultTipRow(
        state = data,
        roundCorners = !(!isBusinessProfileSelected || hasMonthlyReports || hasBusinessProfileItems),
        onEvent = onEvent
    )

    // Personal profile path: promo codes always follow the tip row, and a top-rounded divider card
    // opens their section.
    if (!isBusinessProfileSelected) {
        // Show promo cards
        DividerRoundedCard(includeTop = true, includeBottom = false)
        PromoCodesContent(
            data.promoCodeClaims,
            hasBusinessProfileItems,
            onOpenPromoCodeBottomSheet = { onEvent(PayerProfilesEvent.ToggleClaimPromoCodeBottomSheet(true)) },
            onPromoCodeClicked = {
                onEvent(PayerProfilesEvent.PromoCodeClaimClicked(it))
            }
        )
        // A further divider separates the promo codes from the creation section, and only when
        // that section will be drawn below.
        if (hasBusinessProfileItems) {
            DividerRoundedCard(includeTop = true, includeBottom = false)
        }
    } else {
        // Business profile path, with no promo codes. The divider before the reports row has
        // neither a top nor a bottom part, because the reports row draws its own rounded top.
        if (hasMonthlyReports) {
            DividerRoundedCard(includeTop = false, includeBottom = false)
            // The bottom corners are rounded only when creation entries follow. Without them the
            // row keeps only its top corners.
            MonthlyReportsRow(roundBottomCorners = hasBusinessProfileItems, onEvent)
            if (hasBusinessProfileItems) DividerRoundedCard(includeTop = true, includeBottom = false)
        } else if (hasBusinessProfileItems) {
            // Without reports, the creation section still needs its opening divider after the tip
            // row.
            DividerRoundedCard(includeTop = true, includeBottom = false)
        }
    }
    // Both profile paths reach this, so the creation section is always last whichever profile type
    // is selected.
    if (hasBusinessProfileItems) {
        BusinessProfilesCreationSection(
            showWorking = data.showCreateWorkingProfile,
            showCompany = data.showCreateCompanyProfile,
            onEvent = onEvent
        )
    }
    // An empty spacer sized by the navigation bar inset keeps the last row clear of the system
    // navigation bar.
    Spacer(Modifier.navigationBarsPadding())
}

/**
 * A full-width tappable row. clickable comes before padding in the chain, so the padded area is
 * part of the touch target. The label takes the width left between the two fixed 24dp icons.
 */
@Composable
private fun AddNewCardRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable(onClick = onClick).testTagId(TestTags.Payment.ADD_NEW_CARD_ROW).fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icons carry no content description, so only the label text is announced.
        Icon(imageVector = LtgIcons.CreditCard, contentDescription = null, modifier = Modifier.size(24.dp), tint = AppTheme.colors.iconBrand)
        Text(
            text = stringResource(id = R.string.sliding_payments_add_card),
            modifier = Modifier.weight(1f),
            style = AppTheme.typography.normalBolder,
            color = AppTheme.colors.textBrand
        )
        Icon(imageVector = LtgIcons.ChevronRight, contentDescription = null, modifier = Modifier.size(24.dp), tint = AppTheme.colors.iconBrand)
    }
}

/**
 * A heading plus up to two creation rows. The caller calls it only when at least one flag is true,
 * so the heading never appears alone.
 */
@Composable
private fun ColumnScope.BusinessProfilesCreationSection(
    showWorking: Boolean,
    showCompany: Boolean,
    onEvent: (PayerProfilesEvent) -> Unit
) {
    // Marked as a heading so accessibility services can jump to it.
    Text(
        text = stringResource(R.string.payment_profiles_norbetra_business),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.largeBolder,
        modifier = Modifier.padding(horizontal = 16.dp).semantics { heading() }
    )
    Space(8.dp)

    if (showWorking) {
        ClickableRow(
            icon = LtgIcons.Business,
            title = stringResource(R.string.payment_profiles_create_working_title),
            subtitle = stringResource(R.string.payment_profiles_create_working_subtitle),
            onClick = { onEvent(PayerProfilesEvent.CreateWorkingProfile) }
        )
    }

    if (showCompany) {
        ClickableRow(
            icon = LtgIcons.Corporate,
            title = stringResource(R.string.payment_profiles_create_company_title),
            subtitle = stringResource(R.string.payment_profiles_create_company_subtitle),
            onClick = { onEvent(PayerProfilesEvent.CreateCompanyAccount) }
        )
    }
}

/**
 * The outer box paints bg0dp across the full width, so where the inner row's rounded corners are
 * cut away that colour shows instead of the row's bg1dp.
 */
@Composable
private fun MonthlyReportsRow(roundBottomCorners: Boolean, onEvent: (PayerProfilesEvent) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bg0dp),
        contentAlignment = Alignment.TopStart
    ) {
        val shape = RoundedCornerShape(16.dp)
        // Only the top corners are rounded unless the bottom ones are requested
        val rowShape: CornerBasedShape = if (roundBottomCorners) shape else shape.top()
        // The background and the clip use the same shape. The caller's modifier is applied before
        // clickable inside ClickableRow, so the press ripple is clipped to the rounded shape too.
        ClickableRow(
            icon = LtgIcons.Chart,
            title = stringResource(R.string.payment_profiles_monthly_report_title),
            subtitle = stringResource(R.string.payment_profiles_monthly_report_subtitle),
            modifier = Modifier
                .background(AppTheme.colors.bg1dp, shape = rowShape)
                .clip(rowShape),
            paddingValues = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
            onClick = { onEvent(PayerProfilesEvent.NavigateToMonthlyReports) }
        )
    }
}

/**
 * A shared row with an icon, a title over a subtitle, and a chevron. The caller's modifier goes
 * first in the chain, so its background and clipping wrap the clickable, padded area.
 */
@Composable
private fun ClickableRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    icon: ImageVector,
    paddingValues: PaddingValues = PaddingValues(16.dp),
    onClick: () -> Unit,
) {
    // mergeDescendants joins the two texts into one accessibility node, which is read together
    // with the click action.
    Row(
        modifier
            .semantics(mergeDescendants = true) { }
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(paddingValues),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconPrimary
        )
        Space(12.dp)
        // weight(1f) gives the text column all the width left after the icons and spacers, which
        // pushes the chevron to the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(title, style = AppTheme.typography.normal, color = AppTheme.colors.textPrimary)
            Space(2.dp)
            Text(subtitle, style = AppTheme.typography.small, color = AppTheme.colors.textSecondary)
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
