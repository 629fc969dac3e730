package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.feedback.FeedbackHelper
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.broadcast.ReCreateOrderBroadcastUseCase
import com.nornera.app.norbetra.passenger.ride.RideCancelledStateHolder
import com.norbetra.android.base.fragment.RoundedBottomSheetDialogFragment
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.theme.PasTheme
import javax.inject.Inject

class RideCancelledDialog : RoundedBottomSheetDialogFragment() {

    @Inject
    lateinit var reCreateOrderBroadcastUseCase: ReCreateOrderBroadcastUseCase

    @Inject
    lateinit var feedbackHelper: FeedbackHelper

    @Inject
    lateinit var passenger: Passenger

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before any later
        // lifecycle callback uses them.
        getPassengerComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog cannot be dismissed by back press or outside tap. It closes only through one
        // of the three buttons, and each logs its action first.
        isCancelable = false

        return ComposeView(requireContext()).apply {
            setContent {
                PasTheme {
                    // The arguments must come from newInstance. Without "ASSISTED_KEY" the cast
                    // fails and the dialog crashes.
                    DialogScreen(
                        data = arguments?.get("ASSISTED_KEY") as RideCancelledStateHolder.Data,
                        onReCreateClick = {
                            reCreateOrderBroadcastUseCase.run(it.orderId)
                            logActionEvent(action = "ReCreate")
                            dismiss()
                        },
                        onReportClick = {
                            feedbackHelper.openMailClientForFeedback(
                                subject = requireContext().getString(R.string.contact_problem_with_driver),
                                context = requireContext(),
                                userId = passenger.userId,
                                orderId = it.orderId,
                                rideId = it.rideId
                            )
                            logActionEvent(action = "Report")
                            dismiss()
                        },
                        onOkClick = {
                            logActionEvent(action = "Ok")
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    /**
     * All buttons share one event name. The "action" param tells them apart.
     */
    internal fun logActionEvent(action: String) {
        CoreAnalytics.event(
            event = "RideCancelledDialogAction",
            params = mapOf("action" to action)
        )
    }

    companion object {
        fun newInstance(data: RideCancelledStateHolder.Data): RideCancelledDialog {
            return RideCancelledDialog().apply {
                // The key must match the one read in onCreateView. bundleOf accepts the Data only
                // if it is a type a Bundle can hold.
                arguments = bundleOf("ASSISTED_KEY" to data)
            }.also {
                // This is logged once per newInstance call, even if the dialog is never shown.
                CoreAnalytics.event("RideCancelledDialogCreated")
            }
        }
    }
}
