/*
 * Shows a screen offered when Google Pay is unavailable. It shows a status, a description naming
 * the driver, an optional business profile row, the available payment methods and a confirm button
 * that carries the price. The public entry reads MVI state from the view model and hands it, with
 * the view model's event callback, to a private stateless composable, so previews can drive that
 * composable directly. Every user action leaves the screen only as a GPayOutageEvent: OnConfirm,
 * OnCancel or PaymentMethodTypeClicked. Whether the cancel dialog is visible is kept in local
 * remembered state, not in the view model.
 */
package com.norbetra.android.pas.broadcast.outage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.DividerRoundedCard
import com.norbetra.android.core.components.LtgButton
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
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import com.norbetra.android.pas.broadcast.ui.StatusView
import com.norbetra.android.pas.broadcast_new.R

import kotlinx.collections.immutable.ImmutableList

/**
 * Collects state in a lifecycle-aware way, so collection pauses while the lifecycle is below its
 * active state, then delegates all rendering to the private overload.
 */
@Composable
fun GPayOutageScreen(viewModel: GPayOutageViewModel) {
    GPayOutageScreen(
        state = viewModel.collectStateWithLifecycle().value,
        onEvent = viewModel.getOnEvent(),
    )
}

@Composable
private fun GPayOutageScreen(
    state: MVIState<GPayOutageState>,
    onEvent: (GPayOutageEvent) -> Unit,
) {
    // Both back press and the close icon ask for confirmation before cancelling
    val closeDialogState = remember { mutableStateOf(false) }

    // System back is consumed here and only opens the dialog, so pressing back never leaves the
    // screen without going through the confirmation.
    BackHandler {
        closeDialogState.value = true
    }

    SimpleScreenWithToolbar(
        title = stringResource(id = R.string.google_pay_outage_screen_title),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = { closeDialogState.value = true },
    ) {
        // The content lambda receives the loaded GPayOutageState as data. The reload callback is
        // empty, so a reload request does nothing on this screen.
        ProgressContainer(
            state = state,
            onReloadClick = { },
        ) { data ->
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the status and description get horizontal padding here. The outer column
                // has none, so the divider and the payment section control their own insets.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    StatusView(data.status)
                    Space(12.dp)
                    Text(
                        text = stringResource(R.string.google_pay_outage_description_2_argS, data.driverName),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.small,
                    )
                }
                DividerRoundedCard()
                // The section is an extension on ColumnScope, so its title, business row and list
                // are placed straight into this column rather than into a nested layout.
                PaymentMethodsSection(data, onEvent)
                // The weighted spacer takes whatever vertical space is left, which pushes the
                // confirm button to the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))
                // The label is the resource text, a middle dot separator, then the formatted
                // price. For example, a price of "166 Kč" is appended after " · ".
                LtgButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.google_pay_outage_btn_text) + " \u00b7 ${data.formattedPrice}",
                    btnStyle = LtgButtonStyle.Primary,
                    onClick = { onEvent(GPayOutageEvent.OnConfirm) },
                )
            }
        }
    }

    // The dialog is drawn outside the toolbar scaffold. Confirming first sends OnCancel and then
    // hides the dialog. Back or dismissing only hides it and sends no event.
    if (closeDialogState.value) {
        CancelDialog(
            onConfirm = {
                onEvent(GPayOutageEvent.OnCancel)
                closeDialogState.value = false
            },
            onBack = {
                closeDialogState.value = false
            }
        )
    }
}

/**
 * Section heading with 16dp side padding and 8dp below it, styled with the large bolder
 * typography.
 */
@Composable
private fun Title(
    title: String,
) {
    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.largeBolder,
    )
}

@Composable
private fun ColumnScope.PaymentMethodsSection(
    state: GPayOutageState,
    onEvent: (GPayOutageEvent) -> Unit,
) {
    // The section always starts with its heading. The business row is added only when its data is
    // present, and the methods list always follows.
    Title(
        title = stringResource(R.string.google_pay_outage_available_payment_methods)
    )

    // The row is emitted only when businessProfileNameData is non-null. Its value is destructured
    // into kind and name.
    state.businessProfileNameData?.let { (kind, name) ->
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                )
                .fillMaxWidth()
                .background(
                    color = AppTheme.colors.fillBrandInverted,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The kind and the separator take their natural width. The name then gets the rest of
            // the row through weight and is cut to one line with an ellipsis, so a long name
            // cannot push the kind out of view.
            Text(
                text = "$kind \u00b7 ",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small
            )

            Text(
                modifier = Modifier.weight(1f),
                text = name,
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.smallBolder
            )
        }
    }

    PaymentMethods(
        paymentMethods = state.paymentMethods,
        onEvent = onEvent,
    )
}

/**
 * Arguments are passed by position, so their order must match PaymentMethodsList's parameters. The
 * list is given GooglePayError.GPayOutage, and a click on any item is forwarded as
 * PaymentMethodTypeClicked carrying that item's type.
 */
@Composable
private fun ColumnScope.PaymentMethods(
    paymentMethods: ImmutableList<PaymentMethodType>,
    onEvent: (GPayOutageEvent) -> Unit,
) = PaymentMethodsList(
    paymentMethods,
    GooglePayError.GPayOutage,
    true,
    null,
    null,
    { paymentMethodType: PaymentMethodType ->
        onEvent(GPayOutageEvent.PaymentMethodTypeClicked(paymentMethodType))
    },
    null,
    null,
    null,
)

/**
 * Tapping outside the dialog and pressing its Back button both call onBack. Only the Error-styled
 * confirm button calls onConfirm.
 */
@Composable
private fun CancelDialog(
    onConfirm: () -> Unit,
    onBack: () -> Unit
) {
    LtgAlertDialog(
        onDismissRequest = onBack,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.cancel_order_dialog_yes),
            btnStyle = LtgButtonStyle.Error,
            onClick = onConfirm
        ),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            btnStyle = LtgButtonStyle.Secondary,
            onClick = onBack
        ),
        title = stringResource(R.string.cancel_ride_question),
    )
}

/**
 * Static state used only by the previews. Its payment methods are built by calling copyForOutage
 * with true on the personal profile's methods from PreviewData, and the business row is filled so
 * that the previews show it.
 */
private val previewData = GPayOutageState(
    status = BroadcastState.BroadcastInfo.Status.Text("\u0158idi\u010d \u010dek\u00e1 na zaplacen\u00ed 3 sekundy".asStringHolder()),
    driverName = "Jan K.",
    paymentMethods = copyForOutage(PreviewData.payerProfiles.personal.paymentMethods, true),
    formattedPrice = "166 K\u010d",
    businessProfileNameData = GPayOutageState.BusinessProfileNameData(
        kind = "Firemn\u00ed \u00fa\u010det",
        name = "Acme s.r.o."
    )
)

@DayNightPreview
@Composable
private fun GooglePayBackupPaymentScreenPreview() {
    // The state is wrapped in MVIState.Content so that ProgressContainer renders the content.
    // Events are ignored.
    val data = remember { mutableStateOf(previewData) }
    AppTheme {
        GPayOutageScreen(
            state = MVIState.Content(data.value),
            onEvent = { }
        )
    }
}

@DayNightPreview
@Composable
private fun CancelDialogPreview() {
    // Renders the dialog on its own with no-op callbacks, in both day and night themes.
    AppTheme { CancelDialog({}, {}) }
}
