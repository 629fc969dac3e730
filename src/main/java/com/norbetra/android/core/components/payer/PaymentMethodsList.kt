/*
 * Draws a payer's payment methods as a column of radio-button rows, along with the card actions
 * bottom sheet and the delete confirmation dialog. Each PaymentMethodType goes through
 * PaymentMethodsList to a type-specific item composable. Every item ends up in the shared
 * BasePaymentItemRow, which lays out the radio button, the icon and the item content. The caller
 * owns which card's sheet is open, through cardBottomSheetShownFor and
 * onToggleCardActionsBottomSheet. Only the delete-confirmation flag is kept as local remembered
 * state.
 */
package com.norbetra.android.core.components.payer

import android.text.util.Linkify
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LinkifyText
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgRadioButtonDefaults
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.google_pay.GooglePayError
import com.norbetra.android.core.google_pay.GooglePayKtx
import com.norbetra.android.core.icons.AlertFilled
import com.norbetra.android.core.icons.CardInCar
import com.norbetra.android.core.icons.Delete
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.MoreHorizontal
import com.norbetra.android.core.icons.Refresh
import com.norbetra.android.core.payer.iconSource
import com.norbetra.android.core.payer.getIssuerAndNumber
import com.norbetra.android.core.payer.isEditable
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.open_api.generated.models.ApplePay
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.Cash
import com.norbetra.android.open_api.generated.models.Company
import com.norbetra.android.open_api.generated.models.GooglePay
import com.norbetra.android.open_api.generated.models.PaymentMethod

import java.math.BigDecimal

/**
 * Wraps every method in Standard and keeps the list order. It never produces CardInCar entries, so
 * a caller that wants that row must add it separately.
 */
fun List<PaymentMethod>.toPaymentMethodTypes(): List<PaymentMethodType> = map { PaymentMethodType.Standard(it) }

/**
 * Null card callbacks switch off parts of the card UI. Without onToggleCardActionsBottomSheet
 * there is no actions button or accessibility action. Without onAddOrEditCard or onRemoveCard the
 * sheet and the dialog are never composed.
 */
@Composable
fun ColumnScope.PaymentMethodsList(
    paymentMethods: List<PaymentMethodType>,
    googlePayError: GooglePayError?,
    isReadOnly: Boolean,
    cardBottomSheetShownFor: Card?,
    adminEmail: String?,
    onPaymentMethodClicked: (PaymentMethodType) -> Unit,
    onToggleCardActionsBottomSheet: ((Card?) -> Unit)?,
    onAddOrEditCard: ((Card) -> Unit)?,
    onRemoveCard: ((Card) -> Unit)?,
) {
    // Rows are emitted in list order. An empty list renders no rows, but the sheet logic below
    // still runs.
    paymentMethods.forEach { paymentItem ->
        when (paymentItem) {
            is PaymentMethodType.Standard -> {
                // The click hands back the wrapper the caller supplied, not the inner
                // PaymentMethod.
                val onClick = { onPaymentMethodClicked.invoke(paymentItem) }
                // ApplePay methods emit nothing, so they never appear in the list.
                when (val payment = paymentItem.paymentMethod) {
                    is GooglePay -> GooglePayItem(payment, googlePayError, onClick)
                    is ApplePay -> {}
                    is Card -> CardItem(payment, isReadOnly, onClick, onToggleCardActionsBottomSheet)
                    is Cash -> CashItem(payment, onClick)
                    is Company -> CompanyItem(payment, adminEmail, onClick)
                }
            }
            is PaymentMethodType.CardInCar -> CardInCarItem(paymentItem.selected) {
                onPaymentMethodClicked.invoke(paymentItem)
            }
        }
    }

    // Both callbacks must be non-null. If either is null, the whole card-action UI is skipped,
    // even when cardBottomSheetShownFor is set.
    if (onAddOrEditCard != null && onRemoveCard != null) {
        // skipPartiallyExpanded = true makes the sheet open straight to its full height. The state
        // is remembered whenever the callbacks exist, whether or not a card is selected.
        val cardActionsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // A non-null card shows the sheet. Dismissing it calls onToggleCardActionsBottomSheet with
        // null, and the caller is expected to clear this value in response.
        if (cardBottomSheetShownFor != null) {
            // Because it is remembered inside this branch, the flag leaves composition when the
            // card becomes null. It starts again as false the next time a sheet opens.
            val isConfirmDeleteChooserDialogShown = remember { mutableStateOf(false) }
            LtgModalBottomSheet(
                onDismissRequest = { onToggleCardActionsBottomSheet?.invoke(null) },
                sheetState = cardActionsSheetState,
                handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
                tonalElevation = 0.dp,
            ) {
                // Delete in the sheet only raises the confirmation flag. The card is handed to
                // onRemoveCard only from the dialog's confirm button.
                CardActionsBottomSheet(cardBottomSheetShownFor, onAddOrEditCard) {
                    isConfirmDeleteChooserDialogShown.value = true
                }
            }

            // The dialog is composed next to the sheet rather than inside it, so it shows over the
            // still-open sheet while the flag is true.
            if (isConfirmDeleteChooserDialogShown.value) {
                // Back and dismiss clear the flag. Confirm only forwards the card to onRemoveCard
                // and does not touch the flag.
                ConfirmDeleteCardDialog(cardBottomSheetShownFor, onRemoveCard) {
                    isConfirmDeleteChooserDialogShown.value = false
                }
            }
        }
    }
}

/**
 * The message names the card through getIssuerAndNumber(false), and the confirm button uses the
 * Error style.
 */
@Composable
private fun ConfirmDeleteCardDialog(card: Card, onRemoveCard: (Card) -> Unit, onDismissRequest: () -> Unit) {
    LtgAlertDialog(
        onDismissRequest,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_delete),
            style = LtgButtonStyle.Error,
            onClick = { onRemoveCard(card) },
            testTag = TestTags.Payment.CONFIRM_DELETE_CARD,
        ),
        text = stringResource(R.string.delete_card_confirm_argS, card.getIssuerAndNumber(false)),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = onDismissRequest,
        ),
    )
}

/**
 * The title line shows either a status problem or the issuer and number. Card actions reach both
 * the visible button and screen readers.
 */
@Composable
private fun ColumnScope.CardItem(card: Card, isReadOnly: Boolean, onPaymentMethodClicked: () -> Unit, onCardActionsClicked: ((Card) -> Unit)?) {
    val deleteText = stringResource(R.string.delete_card)
    // The test tag is always applied. A custom accessibility action is added only in the same case
    // that shows the more button, so screen reader users can reach the actions sheet even though
    // that button's semantics are cleared below.
    val additionalSemantics = Modifier
        .testTagId(TestTags.Payment.CARD_PAYMENT)
        .run {
            if (!isReadOnly && onCardActionsClicked != null) {
                semantics {
                    customActions = listOf(
                        CustomAccessibilityAction(deleteText) {
                            // Despite its delete label, the action opens the actions sheet, the
                            // same as the more button; it does not remove the card.
                            onCardActionsClicked(card)
                            // Returning true reports the accessibility action as handled.
                            true
                        },
                    )
                }
            } else {
                this
            }
        }

    // Row padding is zero because the text column below applies its own 16 dp vertical padding,
    // while the icon button is left unpadded.
    BasePaymentItemRow(
        method = card,
        verticalPadding = 0.dp,
        onPaymentMethodClicked = onPaymentMethodClicked,
        additionalSemantics = additionalSemantics,
    ) {
        // Only NOT_AUTHORIZED and EXPIRED produce a reason. For example, an EXPIRED card shows the
        // expired text with its number suffix in error colour, plus a second line asking to update
        // the card details. UNKNOWN and VALID show the normal issuer and number title.
        val unselectedUnitReason = when (card.status) {
            CardStatus.NOT_AUTHORIZED -> stringResource(R.string.invalid_card_not_authorized_argS, card.numberSuffix)
            CardStatus.EXPIRED -> stringResource(R.string.invalid_card_expired_argS, card.numberSuffix)
            CardStatus.UNKNOWN, CardStatus.VALID -> null
        }

        val unselectedUnitAction = when (card.status) {
            CardStatus.NOT_AUTHORIZED, CardStatus.EXPIRED -> stringResource(R.string.invalid_card_update_card_details)
            CardStatus.UNKNOWN, CardStatus.VALID -> null
        }

        // The reason replaces the normal title rather than adding to it.
        val issuerAndCardNumber = unselectedUnitReason ?: card.getIssuerAndNumber(true)
        val color =
            when {
                unselectedUnitReason != null -> AppTheme.colors.textError
                else -> AppTheme.colors.textPrimary
            }
        // Screen readers hear the same reason text for an invalid card. Otherwise they hear the
        // issuer name and number suffix.
        val accessibilityDescription = unselectedUnitReason ?: stringResource(
            R.string.accessibility_card_ending,
            card.issuerName,
            card.numberSuffix,
        )

        // weight(1f) gives the text column all remaining width, so the actions button stays at the
        // row's end.
        val modifier = Modifier
            .weight(1f)
            .padding(vertical = 16.dp)
            .semantics { contentDescription = accessibilityDescription }

        Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(issuerAndCardNumber, color = color, style = AppTheme.typography.normalBolder)
            unselectedUnitAction?.let {
                Text(it, color = AppTheme.colors.textError, style = AppTheme.typography.small)
            }
        }

        // The button is hidden in read-only mode. The run on the nullable callback acts only as a
        // null check.
        if (!isReadOnly) {
            onCardActionsClicked?.run {
                IconButton(
                    onClick = { onCardActionsClicked(card) },
                    modifier = Modifier
                        .testTagId(TestTags.Payment.ACTION_ICON)
                        .clearAndSetSemantics { }, // To keep the info about action, it was added into the semantic of card title.
                ) {
                    Icon(
                        imageVector = LtgIcons.MoreHorizontal,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Shows the cash method's name as the only content; selection and icon come from the method
 * itself.
 */
@Composable
private fun ColumnScope.CashItem(cash: Cash, onPaymentMethodClicked: () -> Unit) {
    BasePaymentItemRow(
        method = cash,
        onPaymentMethodClicked = onPaymentMethodClicked,
        additionalSemantics = Modifier.testTagId(TestTags.Payment.CASH_PAYMENT),
    ) {
        Text(cash.name, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.normalBolder)
    }
}

/**
 * Up to three blocks are stacked in the column, in this order: a limit-reached banner, an
 * explanation mentioning the admin email, and the selectable row.
 */
@Composable
private fun ColumnScope.CompanyItem(company: Company, adminEmail: String?, onPaymentMethodClicked: () -> Unit) {
    val paymentEnabled = company.paymentEnabled
    val remainingLimit = company.remainingLimit

    // The banner needs a limit whose amount is zero or below. An amount of 0 shows it; 12.50 does
    // not. A null limit shows neither the banner nor a remaining-amount line.
    if (remainingLimit != null && remainingLimit.amount <= BigDecimal.ZERO) {
        val alertMessageShape = RoundedCornerShape(8.dp)
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clip(alertMessageShape)
                .background(color = AppTheme.colors.fillAccentOrangeInverted, shape = alertMessageShape)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = LtgIcons.AlertFilled,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.iconAccentOrange,
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.payment_profiles_company_limit_reached_title),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.smallBolder,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Space(4.dp)
                Text(
                    text = stringResource(R.string.payment_profiles_company_limit_reached_description),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.small,
                )
            }
        }
    }

    // Shown only for a non-null, non-empty email. Linkify.EMAIL_ADDRESSES makes the address
    // tappable, and the link colour matches the body text.
    if (!adminEmail.isNullOrEmpty()) {
        // The corporate or individual wording is picked from paymentEnabled.
        val explanationRes = if (paymentEnabled) {
            R.string.payment_profiles_company_payment_method_corporate_explanation_argS
        } else {
            R.string.payment_profiles_company_payment_method_individual_explanation_argS
        }
        LinkifyText(
            text = stringResource(explanationRes, adminEmail),
            Linkify.EMAIL_ADDRESSES,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            color = AppTheme.colors.textSecondary,
            linkColor = AppTheme.colors.textSecondary,
            style = AppTheme.typography.small,
        )
    }

    // isEnabled = paymentEnabled ignores taps on a disabled company and draws its radio button and
    // icon as disabled.
    BasePaymentItemRow(
        method = company,
        isEnabled = paymentEnabled,
        onPaymentMethodClicked = onPaymentMethodClicked,
        additionalSemantics = null,
    ) {
        val textColor = if (paymentEnabled) AppTheme.colors.textPrimary else AppTheme.colors.textPrimaryDisabled

        Column(modifier = Modifier.weight(1f)) {
            Text(company.name, color = textColor, style = AppTheme.typography.normalBolder)
            // A disabled company always shows the not-available message, whatever its limit. An
            // enabled one shows the formatted remaining limit, or no second line when the limit is
            // null. When the banner is showing, this line shows the zero or negative amount.
            val message = if (!paymentEnabled) {
                stringResource(R.string.payment_profiles_company_not_available)
            } else {
                remainingLimit?.run {
                    stringResource(R.string.remains_this_month, MoneyFormatter.formatPrice(remainingLimit))
                }
            }
            if (message != null) {
                Space(4.dp)
                Text(message, color = textColor, style = AppTheme.typography.small)
            }
        }
    }
}

/**
 * Takes a general PaymentMethod. The error description and links appear only when the method
 * really is GooglePay and an error is present; any error also disables the row.
 */
@Composable
private fun ColumnScope.GooglePayItem(method: PaymentMethod, error: GooglePayError?, onPaymentMethodClicked: () -> Unit) {
    BasePaymentItemRow(
        method = method,
        isEnabled = error == null,
        onPaymentMethodClicked = onPaymentMethodClicked,
        additionalSemantics = null,
    ) {
        val textColor = if (error == null) AppTheme.colors.textPrimary else AppTheme.colors.textPrimaryDisabled

        Column(modifier = Modifier.weight(1f)) {
            Text(method.name, color = textColor, style = AppTheme.typography.normalBolder)
            if (method is GooglePay && error != null) {
                // NoCards splits on isGoogleWalletMissing: one text says the wallet app is absent,
                // the other says it holds no cards.
                val descriptionResId = when (error) {
                    is GooglePayError.NotAvailable -> R.string.google_pay_unavailable_description
                    is GooglePayError.NoCards -> if (error.isGoogleWalletMissing) {
                        R.string.google_pay_wallet_not_installed
                    } else {
                        R.string.google_pay_no_cards
                    }
                    is GooglePayError.GPayOutage -> R.string.google_pay_outage_description
                }
                Text(
                    text = stringResource(descriptionResId),
                    modifier = Modifier.padding(end = 16.dp),
                    color = AppTheme.colors.textPrimaryDisabled,
                    style = AppTheme.typography.small,
                )

                // Only NoCards gets a brand-coloured, clickable follow-up line. The context is
                // read here during composition because LocalContext.current cannot be read inside
                // the onClick lambda.
                if (error is GooglePayError.NoCards) {
                    val context = LocalContext.current
                    Text(
                        text = stringResource(
                            if (error.isGoogleWalletMissing) {
                                R.string.google_pay_wallet_install
                            } else {
                                R.string.google_pay_add_card
                            },
                        ),
                        modifier =
                        Modifier
                            .padding(top = 2.dp)
                            .clickable(
                                onClick = {
                                    if (error.isGoogleWalletMissing) {
                                        // A missing wallet app sends the user to its store
                                        // listing. Otherwise the wallet app is opened so a card
                                        // can be added.
                                        GooglePayKtx.openGoogleWalletPlayStoreListing(context, null)
                                    } else {
                                        GooglePayKtx.openGoogleWalletApplication(context, null)
                                    }
                                },
                            ),
                        color = AppTheme.colors.textBrand,
                        style = AppTheme.typography.small,
                    )
                }
            }
        }
    }
}

/**
 * Public because this row has no PaymentMethod behind it. Its selection comes from the caller, and
 * it is always enabled.
 */
@Composable
fun ColumnScope.CardInCarItem(selected: Boolean, onClicked: () -> Unit) {
    BasePaymentItemRow(
        isEnabled = true,
        selected = selected,
        icon = IconSource.Vector(LtgIcons.CardInCar),
        onPaymentMethodClicked = onClicked,
    ) {
        Text(stringResource(R.string.payment_card_in_car), color = AppTheme.colors.textPrimary, style = AppTheme.typography.normalBolder)
    }
}

/**
 * selected comes from method.default, so the radio button marks the default method rather than any
 * separate selection state. The icon comes from method.iconSource.
 */
@Composable
private fun BasePaymentItemRow(
    method: PaymentMethod,
    isEnabled: Boolean = true,
    verticalPadding: Dp = 16.dp,
    onPaymentMethodClicked: () -> Unit,
    additionalSemantics: Modifier? = null,
    content: @Composable (RowScope.() -> Unit),
) {
    BasePaymentItemRow(
        isEnabled = isEnabled,
        selected = method.default,
        icon = method.iconSource,
        verticalPadding = verticalPadding,
        onPaymentMethodClicked = onPaymentMethodClicked,
        additionalSemantics = additionalSemantics,
        content = content,
    )
}

/**
 * Shared layout for every row: radio button, optional icon, then the caller's content in the
 * remaining RowScope.
 */
@Composable
private fun BasePaymentItemRow(
    isEnabled: Boolean = true,
    selected: Boolean,
    icon: IconSource?,
    verticalPadding: Dp = 16.dp,
    onPaymentMethodClicked: () -> Unit,
    additionalSemantics: Modifier? = null,
    content: @Composable (RowScope.() -> Unit),
) {
    // semantics(true) merges the row's children into one accessibility node. additionalSemantics
    // is chained before clickable, so tags and custom actions land on that merged node.
    Row(
        modifier =
        Modifier
            .semantics(true) { }
            .then(additionalSemantics ?: Modifier)
            .clickable(enabled = isEnabled, onClick = onPaymentMethodClicked)
            .fillMaxWidth()
            .padding(vertical = verticalPadding)
            .padding(start = 20.dp, end = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick = null makes the radio button display-only. Taps are handled by the row's
        // clickable instead.
        RadioButton(
            selected = selected,
            onClick = null,
            modifier = Modifier.size(18.dp),
            enabled = isEnabled,
            colors = LtgRadioButtonDefaults.colors,
        )

        icon?.run {
            // Only vector icons get the primary tint; other icon sources keep their own colours.
            // Disabled rows draw the icon at half opacity.
            val tint = if (this is IconSource.Vector) AppTheme.colors.iconPrimary else null
            SmartIconView(
                icon,
                modifier = Modifier.size(24.dp),
                tint = tint,
                alpha = if (isEnabled) 1f else 0.5f,
                contentScale = ContentScale.Inside,
            )
        }

        content()
    }
}

/**
 * The Update row and its divider appear only when card.isEditable() is true. Delete is always
 * offered and only calls onDeleteClicked.
 */
@Composable
private fun CardActionsBottomSheet(card: Card, onAddOrEditCard: (Card) -> Unit, onDeleteClicked: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = card.getIssuerAndNumber(true),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder,
        )

        if (card.isEditable()) {
            CardActionRow(
                icon = LtgIcons.Refresh,
                title = stringResource(R.string.invalid_card_update_card_details),
                tint = AppTheme.colors.textPrimary,
                onClick = { onAddOrEditCard(card) },
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.strokeNeutralLightest,
            )
        }

        CardActionRow(
            modifier = Modifier.testTagId(TestTags.Payment.DELETE_CARD),
            icon = LtgIcons.Delete,
            title = stringResource(R.string.delete_card),
            tint = AppTheme.colors.textError,
            onClick = onDeleteClicked,
        )
    }
}

/**
 * The same tint colours both the icon and the title, so destructive rows are red throughout.
 */
@Composable
private fun CardActionRow(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    tint: Color,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = tint,
        )
        Space(12.dp)
        Text(
            text = title,
            color = tint,
            style = AppTheme.typography.normal,
        )
    }
}

/**
 * Reads the second business profile, so the preview data must contain at least two. Google Pay is
 * shown as unavailable, the sheet is closed, and readOnly comes from the preview provider.
 */
@DayNightPreview
@Composable
private fun Preview(@PreviewParameter(PaymentMethodsListPreviewProvider::class) readOnly: Boolean) {
    PreviewsLayout {
        PaymentMethodsList(
            paymentMethods =
            PreviewData.payerProfiles.businessProfiles[1].paymentMethods
                .toPaymentMethodTypes(),
            googlePayError = GooglePayError.NotAvailable,
            isReadOnly = readOnly,
            cardBottomSheetShownFor = null,
            adminEmail = "admin@company.example",
            onPaymentMethodClicked = {},
            onToggleCardActionsBottomSheet = {},
            onAddOrEditCard = {},
            onRemoveCard = {},
        )
    }
}
