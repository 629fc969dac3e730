/*
 * Shows a non-dismissable bottom sheet telling the passenger a ride was cancelled, with a message
 * and actions that depend on who cancelled it. newInstance stores the ride data in the fragment
 * arguments under "ASSISTED_KEY" and logs creation. onCreate injects dependencies, and
 * onCreateView reads the data back and renders DialogScreen inside a ComposeView. Each button logs
 * an analytics action under its own name and then dismisses the sheet. Re-create broadcasts the
 * order id, and Report opens a mail client with the passenger's user id and the ride id.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.feedback.FeedbackHelper
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.broadcast.ReCreateOrderBroadcastUseCase
import com.nornera.app.norbetra.passenger.ride.RideCancelledStateHolder
import com.norbetra.android.base.fragment.RoundedBottomSheetDialogFragment
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.theme.PasTheme
import javax.inject.Inject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.common.model.AndRide
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium

class RideCancelledDialog : RoundedBottomSheetDialogFragment() {

    @Inject
    lateinit var reCreateOrderBroadcastUseCase: ReCreateOrderBroadcastUseCase

    @Inject
    lateinit var feedbackHelper: FeedbackHelper

    @Inject
    lateinit var passenger: Passenger

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // lifecycle callback or button handler reads them.
        getPassengerComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With this off, a back press or a tap outside does not close the sheet; the passenger has
        // to leave through one of its buttons.
        isCancelable = false

        return ComposeView(requireContext()).apply {
            setContent {
                PasTheme {
                    // The cast is to a non-null type, so the fragment must be created through
                    // newInstance; missing arguments or a value of another type make this cast
                    // throw when the content is composed.
                    DialogScreen(
                        data = arguments?.get("ASSISTED_KEY") as RideCancelledStateHolder.Data,
                        onReCreate = {
                            reCreateOrderBroadcastUseCase.run(it.orderId)
                            logActionEvent(action = "ReCreate")
                            dismiss()
                        },
                        onReport = {
                            feedbackHelper.openMailClientForFeedback(
                                title = requireContext().getString(R.string.contact_problem_with_driver),
                                context = requireContext(),
                                userId = passenger.userId,
                                rideId = it.rideId
                            )
                            logActionEvent(action = "Report")
                            dismiss()
                        },
                        onOk = {
                            logActionEvent(action = "Ok")
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    /**
     * Every button press goes through here, sending the action name ("ReCreate", "Report" or "Ok")
     * as the single parameter of one shared event.
     */
    internal fun logActionEvent(action: String) {
        CoreAnalytics.event(
            event = "RideCancelledDialogAction",
            params = mapOf("action" to action)
        )
    }

    companion object {
        /**
         * The data goes under the same key that onCreateView reads, so it must be a type a Bundle
         * can hold, or bundleOf throws. The creation event is logged on every call, even if the
         * dialog is never shown.
         */
        fun newInstance(data: RideCancelledStateHolder.Data): RideCancelledDialog {
            return RideCancelledDialog().apply {
                arguments = bundleOf("ASSISTED_KEY" to data)
            }.also {
                CoreAnalytics.event("RideCancelledDialogCreated")
            }
        }
    }
}

@Composable
private fun DialogScreen(
    data: RideCancelledStateHolder.Data,
    onReCreate: (RideCancelledStateHolder.Data) -> Unit,
    onReport: (RideCancelledStateHolder.Data) -> Unit,
    onOk: () -> Unit,
) {
    // cancelledBy is a string compared with the enum constant's name. For example, "DRIVER"
    // selects alert_order_cancelled and also shows Report, plus Re-create when
    // recreateOrderEnabled is true. Any other value, including null, selects the orderer message
    // and leaves only the OK button.
    val messageId = if (data.cancelledBy == AndRide.CanceledBy.DRIVER.name) {
        R.string.alert_order_cancelled
    } else {
        R.string.alert_order_cancelled_orderer
    }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Text(
            text = stringResource(id = messageId),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.xLarge.medium()
        )
        Spacer(Modifier.height(16.dp))

        // Re-create and report actions are offered only when the driver cancelled the ride
        if (data.cancelledBy == AndRide.CanceledBy.DRIVER.name) {
            // Re-create is further gated by the flag in the data, so a driver cancellation can
            // show Report and OK without it.
            if (data.recreateOrderEnabled) {
                LtgButton(
                    text = stringResource(id = R.string.recreate_order),
                    style = LtgButtonStyle.PrimaryInverted,
                ) {
                    onReCreate(data)
                }
                Space(8.dp)
            }
            LtgButton(
                text = stringResource(id = R.string.report),
                style = LtgButtonStyle.PrimaryInverted,
            ) {
                onReport(data)
            }

            Space(8.dp)
        }

        // OK is shown in every case, so the sheet always has a way to close even though it cannot
        // be cancelled.
        LtgButton(
            text = stringResource(id = R.string.common_ok),
            style = LtgButtonStyle.Secondary,
        ) {
            onOk()
        }
    }
}

@Preview
@Composable
fun DialogScreenPreview() {
    PasTheme {
    }
}
