/*
 * Shows the payment-outage step of a ride: a status line, a description naming the driver, an
 * optional business-profile banner, the available payment methods, and a confirm button with the
 * price. The public GPayOutageScreen collects MVIState from GPayOutageViewModel and hands it with
 * the view model's onEvent to a private overload. ProgressContainer passes the loaded
 * GPayOutageState to the content. User actions leave as GPayOutageEvent values: OnConfirm,
 * PaymentMethodTypeClicked, and OnCancel. OnCancel is sent only after the cancel dialog is
 * confirmed, and that dialog's visibility lives in local remembered state rather than in the view
 * model.
 */
package com.norbetra.android.pas.broadcast.screens.outage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.DividerRoundedCard
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.payer.PaymentMethodType
import com.norbetra.android.core.components.payer.PaymentMethodsList
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.google_pay.GooglePayError
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.broadcast.R
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import com.norbetra.android.pas.broadcast.screens.broadcast.components.StatusView

import kotlinx.collections.immutable.ImmutableList

/**
 * Used only by the preview. The payment methods go through copyForOutage with card-in-car
 * available, so the list matches the outage state.
 */
private val previewData =
    GPayOutageState(
        status = BroadcastState.BroadcastInfo.Status.Text("Řidič čeká na zaplacení 3 sekundy".asStringHolder()),
        driverName = "Jan D.",
        paymentMethods =
            PreviewData.payerProfiles.personal.paymentMethods.copyForOutage(
                cardInCarAvailable = true,
            ),
        formattedPrice = "166 Kč",
        businessProfileNameData =
            GPayOutageState.BusinessProfileNameData(
                kind = "Firemní účet",
                name = "Example s.r.o.",
            ),
    )

@Composable
fun GPayOutageScreen(viewModel: GPayOutageViewModel) {
    // Reading through the delegate means each new MVIState emitted by the view model recomposes
    // the screen.
    val state by viewModel.collectStateWithLifecycle()
    // The private overload takes plain state and a callback, so
    // GooglePayBackupPaymentScreenPreview can drive it without a view model.
    GPayOutageScreen(state = state, onEvent = viewModel.onEvent)
}

@Composable
private fun GPayOutageScreen(
    state: MVIState<GPayOutageState>,
    onEvent: (GPayOutageEvent) -> Unit,
) {
    // Dialog visibility is remembered only in composition, not in GPayOutageState. It resets to
    // hidden if this composable leaves composition.
    val showCancelDialog = remember { mutableStateOf(false) }
    // Registered as disabled, so back presses are not intercepted here
    BackHandler(enabled = false) {
        showCancelDialog.value = true
    }

    // The close icon does not navigate away. It opens the cancel dialog, so cancelling always
    // needs a second tap.
    SimpleScreenWithToolbar(
        title = stringResource(R.string.google_pay_outage_screen_title),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = { showCancelDialog.value = true },
    ) {
        // The content lambda receives the GPayOutageState; every field read below comes from it.
        ProgressContainer(mviState = state, onTryAgain = {}) { data ->
            Column(Modifier.padding(bottom = 16.dp)) {
                Column(Modifier.padding(horizontal = 16.dp)) {
                    StatusView(data.status)
                    Space(12.dp)
                    // driverName is the format argument of the localized description.
                    val description =
                        stringResource(R.string.google_pay_outage_description_2_argS, data.driverName)
                    Text(
                        modifier = Modifier,
                        text = description,
                        style = AppTheme.typography.small,
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                    )
                }
                // Separates the status and description header from the payment methods section.
                DividerRoundedCard()
                PaymentMethodsSection(
                    state = data,
                    onEvent = onEvent,
                )

                // The weighted spacer takes the leftover height when the column has a bounded
                // height, which keeps the confirm button at the bottom.
                Spacer(Modifier.weight(1f))

                // The label joins the localized text, " · " and formattedPrice. With the preview
                // data it ends in " · 166 Kč".
                LtgButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.google_pay_outage_btn_text) + " · ${data.formattedPrice}",
                    style = LtgButtonStyle.Primary,
                    onClick = { onEvent(GPayOutageEvent.OnConfirm) },
                )
            }
        }
    }

    // The dialog is composed outside SimpleScreenWithToolbar, so it can show whatever the MVIState
    // is. Confirm sends OnCancel and then hides the dialog; dismiss only hides it.
    if (showCancelDialog.value) {
        CancelDialog(
            onConfirm = {
                onEvent(GPayOutageEvent.OnCancel)
                showCancelDialog.value = false
            },
            onDismiss = { showCancelDialog.value = false },
        )
    }
}

@Composable
private fun Title(text: String) {
    // The 16dp horizontal padding matches the other inset content, because the outer column has no
    // horizontal padding.
    Text(
        text,
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
        style = AppTheme.typography.largeBolder,
        color = AppTheme.colors.textPrimary,
    )
}

/**
 * The ColumnScope receiver lets this call PaymentMethods, which needs the same receiver.
 */
@Composable
private fun ColumnScope.PaymentMethodsSection(
    state: GPayOutageState,
    onEvent: (GPayOutageEvent) -> Unit,
) {
    Title(stringResource(R.string.google_pay_outage_available_payment_methods))
    // The banner appears only when businessProfileNameData is non-null. A null value removes the
    // whole row.
    state.businessProfileNameData?.let {
        // Modifier order matters here. The first padding is an outer margin, the background fills
        // the rounded shape, and the second padding insets the text inside it. Merging semantics
        // makes accessibility read both texts as one node.
        Row(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .background(AppTheme.colors.fillBrandInverted, RoundedCornerShape(12.dp))
                    .padding(16.dp)
                    .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The kind carries the trailing separator. With the preview data the row reads
            // "Firemní účet · Example s.r.o.".
            Text(
                text = "${it.kind} · ",
                style = AppTheme.typography.small,
                color = AppTheme.colors.textPrimary,
            )
            // The name takes the remaining width and is cut to one ellipsized line, so a long name
            // cannot push the kind text aside.
            Text(
                text = it.name,
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.smallBolder,
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
    PaymentMethods(
        paymentMethods = state.paymentMethods,
        onEvent = onEvent,
    )
}

@Composable
private fun ColumnScope.PaymentMethods(
    paymentMethods: ImmutableList<PaymentMethodType>,
    onEvent: (GPayOutageEvent) -> Unit,
) {
    // The list is tagged with GooglePayError.GPayOutage. Each clicked PaymentMethodType is wrapped
    // in PaymentMethodTypeClicked and sent to onEvent.
    PaymentMethodsList(
        paymentMethods,
        GooglePayError.GPayOutage,
        true,
        null,
        null,
        { paymentMethodType ->
            onEvent(GPayOutageEvent.PaymentMethodTypeClicked(paymentMethodType))
        },
        null,
        null,
        null,
    )
}

/**
 * Both the back button and a dismiss request call onDismiss. Only the error-styled confirm button
 * calls onConfirm.
 */
@Composable
fun CancelDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton =
            LtgDialogButtonConfig(
                text = stringResource(R.string.cancel_order_dialog_yes),
                style = LtgButtonStyle.Error,
                onClick = onConfirm,
            ),
        title = stringResource(R.string.cancel_ride_question),
        dismissButton =
            LtgDialogButtonConfig(
                text = stringResource(R.string.common_back),
                style = LtgButtonStyle.Secondary,
                onClick = onDismiss,
            ),
    )
}

@DayNightPreview
@Composable
private fun GooglePayBackupPaymentScreenPreview() {
    // previewData is held in remembered state and wrapped in MVIState.Content below, so
    // ProgressContainer renders the content.
    val state =
        remember {
            mutableStateOf(previewData)
        }
    AppTheme {
        // onEvent ignores every event, so buttons and list clicks in the preview do nothing.
        GPayOutageScreen(state = MVIState.Content(state.value), onEvent = { /* no-op */ })
    }
}

@DayNightPreview
@Composable
private fun CancelDialogPreview() {
    AppTheme {
        // Shows the dialog alone, with empty callbacks.
        CancelDialog(onConfirm = { }, onDismiss = {})
    }
}
