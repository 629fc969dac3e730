/*
 * Turns order-overview dialog requests into concrete dialogs, payment screens and schedule pickers
 * over a host fragment. The helper hooks into that fragment's lifecycle: at onCreate it stores the
 * fragment and builds three reusable AlertDialogHandler instances, at onResume it stores it again,
 * and at onPause it clears it. While the fragment is paused, showDialog does nothing. Each action
 * is dispatched to one private method, and create-order failures fan out further by reason. The
 * near-future preorder dialog's continue button runs the order use case again and feeds any action
 * it returns back into showDialog.
 */
package com.nornera.app.norbetra.passenger.order.overview.dialogs

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.nornera.app.norbetra.common.dialogs.MaterialOkDialog
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.nornera.app.norbetra.passenger.order.courier.DeliveryFormDialog
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.overview.preorder.ScheduleDialog
import com.nornera.app.norbetra.passenger.order.overview.preorder.ScheduleSuccessDialog
import com.nornera.app.norbetra.passenger.order.payment.SelectPaymentFragment
import com.nornera.app.norbetra.passenger.preorder.PreorderErrorDialogFactory
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.runOnCreate
import com.norbetra.android.core.utils.runOnPause
import com.norbetra.android.core.utils.runOnResume
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.pas.feature.order.CreatePreorderFailedReason
import com.norbetra.android.pas.feature.order.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.validation.BaseReason
import com.norbetra.android.pas.feature.order.validation.BroadcastReason
import com.norbetra.android.pas.feature.order.validation.CourierReason
import com.norbetra.android.pas.feature.order.validation.DeliveryReceivedReason
import com.norbetra.android.pas.feature.order.validation.InvalidReason
import com.norbetra.android.pas.feature.order.validation.PreorderReason
import com.norbetra.api.model.taxi.order.PasTaxiOrder
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlin.time.toKotlinInstant
import javax.inject.Inject

/**
 * One instance per passenger graph scope, so the stored fragment and the handlers belong to
 * whichever fragment last reached onCreate or onResume through init.
 */
@SingleIn(PassengerGraphScope::class)
class OrderOverviewDialogsHelperImpl @Inject constructor(
    private val invalidCardDialogFactory: InvalidCardDialogFactory,
    private val preorderErrorDialogFactory: PreorderErrorDialogFactory,
    private val dateTimeFormatter: DateTimeFormatter,
    private val regionInfoClient: RegionInfoClient,
    private val analytics: CreateOrderAnalytics,
    private val createOrderUseCase: TemporaryPasTaxiOrderUseCase,
) : OrderOverviewDialogHelper {
    // Handlers are created once the fragment reaches onCreate
    private lateinit var courierCashPaymentErrorDialogHandler: AlertDialogHandler
    /**
     * Each handler is bound to its own tag and to the child fragment manager that exists at
     * onCreate; reading one before then throws UninitializedPropertyAccessException.
     */
    private lateinit var deliveryPickupErrorDialogHandler: AlertDialogHandler
    private lateinit var preorderInNearFutureDialogHandler: AlertDialogHandler

    /**
     * Null from onPause until the next onResume; the getters below use !! and throw if read in
     * that window.
     */
    private var fragment: LogFragment? = null
    /**
     * These getters read the current fragment again on every access rather than caching the
     * activity, manager or context.
     */
    private val activity get() = fragment!!.requireActivity()
    private val fragmentManager get() = fragment!!.childFragmentManager
    private val context get() = fragment!!.requireContext()

    /**
     * Registers three lifecycle callbacks; nothing is shown or built until the fragment reaches
     * onCreate.
     */
    override fun init(fragment: LogFragment) {
        fragment.runOnCreate {
            this.fragment = fragment

            // These setups must run after the assignment above, because they read strings and the
            // child fragment manager through the fragment field.
            setupPreorderInNearFutureDialog()
            setupDeliveryPickupErrorDialogHandler()
            setupCourierCashPaymentErrorDialogHandler()
        }
        // Needed because onPause clears the field; without it, showDialog would ignore every
        // request after the first pause.
        fragment.runOnResume {
            this.fragment = fragment
        }
        fragment.runOnPause {
            this.fragment = null
        }
    }

    /**
     * A request that arrives while no fragment is stored is dropped, not queued for later.
     */
    override fun showDialog(showDialogAction: OrderOverviewDialogHelper.ShowDialogAction) {
        if (fragment == null) {
            return
        }
        when (showDialogAction) {
            is OrderOverviewDialogHelper.ShowDialogAction.ShowDeliveryFormDialog -> showDeliveryFormDialog(showDialogAction.deliveryParams)
            is OrderOverviewDialogHelper.ShowDialogAction.PreorderCreateFailed -> onPreorderCreateFailed(showDialogAction.reason)
            is OrderOverviewDialogHelper.ShowDialogAction.PreorderCreated -> onPreorderCreated(showDialogAction.order)
            is OrderOverviewDialogHelper.ShowDialogAction.CreateOrderFailed -> showUnableToCreateOrderDialog(showDialogAction.reason)
            // Opens the payment screen in normal mode; only the RequiredProjectCode failure opens
            // it with project-code entry.
            OrderOverviewDialogHelper.ShowDialogAction.ShowSelectPaymentDialog -> openSelectPaymentFragment(enterProjectCode = false)
            OrderOverviewDialogHelper.ShowDialogAction.ShowScheduleDateDialog -> showScheduleDateDialog()
        }
    }

    private fun showDeliveryFormDialog(deliveryParams: OrderingParams.DeliveryParams?) {
        // Shown on the activity's manager, not the child manager; deliveryParams may be null.
        DeliveryFormDialog.show(activity.supportFragmentManager, deliveryParams)
    }

    /**
     * Preorder limits come from region config as seconds; for example, an allowedAfterInterval of
     * 900 becomes Duration.ofSeconds(900), which is 15 minutes. A missing region, preOrder block
     * or config passes null for both.
     */
    private fun onPreorderCreateFailed(reason: CreatePreorderFailedReason) {
        val regionInfo = regionInfoClient.getRegionInfo()
        val config = regionInfo?.preOrder?.config
        val allowedPreOrderMinimumAfterInterval = config?.allowedAfterInterval?.toLong()?.let(Duration::ofSeconds)
        val allowedPreOrderMinimumBeforeInterval = config?.allowedBeforeInterval?.toLong()?.let(Duration::ofSeconds)

        val dialog = preorderErrorDialogFactory.createDialog(
            reason,
            allowedPreOrderMinimumAfterInterval,
            allowedPreOrderMinimumBeforeInterval,
        )
        // Shown on the child fragment manager.
        preorderErrorDialogFactory.show(dialog, fragmentManager)
    }

    private fun onPreorderCreated(pasTaxiOrder: PasTaxiOrder) {
        ScheduleSuccessDialog.newInstance(pasTaxiOrder)
            .show(activity.supportFragmentManager, null)
    }

    private fun showUnableToCreateOrderDialog(reason: InvalidReason) {
        when (reason) {
            is BaseReason.InvalidCard -> showInvalidCardDialog(reason.uiModel)
            // This reason opens the payment screen so a project code can be entered, rather than
            // showing an error dialog.
            BaseReason.RequiredProjectCode -> {
                openSelectPaymentFragment(enterProjectCode = true)
            }
            BaseReason.UnsupportedCountry -> {
                showUnsupportedCountryDialog()
            }
            BaseReason.UnavailablePaymentMethod -> {
                showUnavailablePaymentMethodDialog()
            }
            BroadcastReason.PreorderInProcess -> {
                showPreorderProcessingDialog()
            }
            BroadcastReason.SelectedTierIsBusy -> {
                showSelectedTierIsBusyDialog()
            }
            is BroadcastReason.PreorderInNearFuture -> {
                showPreorderInNearFutureDialog(reason.at)
            }
            DeliveryReceivedReason.InvalidPaymentType -> {
                showDeliveryPickupInvalidPaymentDialog()
            }
            CourierReason.InvalidPaymentType -> {
                showCashPaymentNotAllowedDialog()
            }
            PreorderReason.TierPreorderNotAvailable -> {
                showTierPreorderNotAvailable()
            }
        }
    }

    /**
     * The shared handler was created with no config, so a config is set just before each show.
     */
    private fun showDeliveryPickupInvalidPaymentDialog() {
        deliveryPickupErrorDialogHandler.config = AlertDialogHandler.Config(
            title = getString(R.string.delivery_pickup_error_dialog_invalid_payment_type_title),
            message = getString(R.string.delivery_pickup_error_dialog_invalid_payment_type_message),
            positiveButton = AlertDialogHandler.Config.Button(
                text = getString(R.string.okay_i_understand),
            ),
        )
        deliveryPickupErrorDialogHandler.show()
    }

    private fun showCashPaymentNotAllowedDialog() {
        courierCashPaymentErrorDialogHandler.config = AlertDialogHandler.Config(
            title = getString(R.string.courier_cash_not_allowed_dialog_title),
            message = getString(R.string.courier_cash_not_allowed_dialog_message),
            positiveButton = AlertDialogHandler.Config.Button(
                text = getString(R.string.okay_i_understand),
            ),
        )
        courierCashPaymentErrorDialogHandler.show()
    }

    /**
     * A plain AlertDialog built on the context, not managed by any fragment manager; it cannot be
     * cancelled by back or outside taps, so the user must press OK, which only dismisses it.
     */
    private fun showPreorderProcessingDialog() {
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.dialog_process_preorder))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.common_ok), null)
            .show()
    }

    /**
     * The same non-cancellable pattern, with a title added.
     */
    private fun showSelectedTierIsBusyDialog() {
        with(AlertDialog.Builder(context)) {
            setTitle(getString(R.string.drivers_are_busy))
            setMessage(getString(R.string.select_another_tier_or_later))
            setCancelable(false)
            setPositiveButton(getString(R.string.common_ok), null)
            show()
        }
    }

    private fun showTierPreorderNotAvailable() {
        with(AlertDialog.Builder(context)) {
            setTitle(getString(R.string.cant_schedule_ride))
            setMessage(getString(R.string.select_another_service))
            setCancelable(false)
            setPositiveButton(getString(R.string.common_ok), null)
            show()
        }
    }

    /**
     * Uses the same "MaterialOkDialog" tag as the unsupported-country dialog, on the child
     * manager.
     */
    private fun showUnavailablePaymentMethodDialog() {
        MaterialOkDialog(
            title = getString(R.string.availability_cash_only_title),
            message = getString(R.string.availability_cash_only_message),
        ).show(fragmentManager, "MaterialOkDialog")
    }

    /**
     * The factory gets the context and the activity's manager together with the reason's UI model.
     */
    private fun showInvalidCardDialog(uiState: BaseReason.InvalidCard.UiModel) {
        invalidCardDialogFactory.showDialog(context, uiState, activity.supportFragmentManager)
    }

    /**
     * Adds the screen on top of the activity's fragment_container instead of replacing it. The
     * back-stack entry lets back pop it off.
     */
    private fun openSelectPaymentFragment(enterProjectCode: Boolean) {
        val fragment = SelectPaymentFragment.createInstance(enterProjectCode, true)
        val supportFragmentManager = activity.supportFragmentManager
        // Enter slides in from the bottom and pop-exit slides out to the bottom; the zeros give
        // the other transitions no animation.
        supportFragmentManager.beginTransaction()
            .addToBackStack(SelectPaymentFragment.TAG)
            .setCustomAnimations(R.anim.slide_from_bottom, 0, 0, R.anim.slide_to_bottom)
            .add(R.id.fragment_container, fragment, SelectPaymentFragment.TAG)
            .commit()
        // Logged right after commit, which schedules the transaction and does not wait for it to
        // run.
        analytics.logOverviewPaymentDetails()
    }

    private fun showScheduleDateDialog() {
        // Shown on the child manager with no tag.
        ScheduleDialog.newInstance(false).show(fragmentManager, null)
    }

    /**
     * The time is formatted in the device's default zone and placed into the description string.
     */
    private fun showPreorderInNearFutureDialog(at: Instant) {
        val date = dateTimeFormatter.formatTime(at.toKotlinInstant(), ZoneId.systemDefault())
        val message = context.getString(R.string.preorder_in_near_future_description, date)
        val currentConfig = preorderInNearFutureDialogHandler.config
        // Only the message changes; the title and buttons built at onCreate are kept by copy. If
        // the config were null, it would stay null and the handler would show without a message.
        preorderInNearFutureDialogHandler.config = currentConfig?.copy(message = message)
        preorderInNearFutureDialogHandler.show()
    }

    private fun showUnsupportedCountryDialog() {
        MaterialOkDialog(title = getString(R.string.availability_title_not_available), message = null)
            .show(fragmentManager, "MaterialOkDialog")
    }

    /**
     * Built once at onCreate. Continue calls createOrderUseCase.execute(true), and any non-null
     * action it returns goes back through showDialog, which checks the fragment again. Back has no
     * callback.
     */
    private fun setupPreorderInNearFutureDialog() {
        val config = AlertDialogHandler.Config(
            title = getString(R.string.preorder_in_near_future_title),
            positiveButton = AlertDialogHandler.Config.Button(
                text = getString(R.string.continue_button),
                callback = {
                    val action = createOrderUseCase.execute(true)
                    action?.let(::showDialog)
                },
            ),
            negativeButton = AlertDialogHandler.Config.Button(
                text = getString(R.string.dialog_back),
            ),
        )
        // The handler is keyed by this tag on the child fragment manager.
        preorderInNearFutureDialogHandler =
            AlertDialogHandler("preorderInNearFutureDialog", fragmentManager, config)
    }

    private fun setupDeliveryPickupErrorDialogHandler() {
        // Starts with a null config; showDeliveryPickupInvalidPaymentDialog supplies one each
        // time.
        deliveryPickupErrorDialogHandler = AlertDialogHandler("deliveryPickupErrorDialog", fragmentManager, null)
    }

    private fun setupCourierCashPaymentErrorDialogHandler() {
        courierCashPaymentErrorDialogHandler = AlertDialogHandler("courierCashPaymentErrorDialog", fragmentManager, null)
    }

    /**
     * Resolves through the current fragment's context, so it throws while the fragment is paused.
     */
    private fun getString(@StringRes id: Int) = context.getString(id)
}
