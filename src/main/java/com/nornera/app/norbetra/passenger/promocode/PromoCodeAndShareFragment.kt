/*
 * Shows the passenger's referral code and the state of their current promo code, and lets them
 * copy or share the referral code, open the promo-code entry dialog, add a payment card or go back
 * to ordering a ride. Dependencies are injected in onCreate, click handlers are bound with
 * ButterKnife in onCreateView, and the referral section is filled once in onViewCreated. From
 * onResume to onPause the fragment is attached to the presenter and registered on the Otto bus.
 * The presenter decides which of the contract's show and reset methods to call, and bus events
 * about promo codes or added cards ask it to redraw. Every view method looks views up through
 * requireView, so it only works while the fragment's view exists.
 */
package com.nornera.app.norbetra.passenger.promocode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnLongClick

import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.utils.stripAccents
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.activity.orderRide.OrderRideActivity
import com.nornera.app.norbetra.passenger.event.CardAddedEvent
import com.nornera.app.norbetra.passenger.event.PromoCodeEvent
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.models.SelectedPayerType
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardFragment
import com.google.android.material.button.MaterialButton
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import javax.inject.Inject

/**
 * All lateinit fields below are filled by the passenger component in onCreate, and reading any of
 * them before that throws UninitializedPropertyAccessException.
 */
class PromoCodeAndShareFragment : Fragment(), PromoCodeAndShareContract.View {

    @Inject
    lateinit var promoCodeClient: PromoCodeClient

    @Inject
    lateinit var presenter: PromoCodeAndShareContract.Presenter

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var passengerState: AndPassengerState

    @Inject
    lateinit var passenger: Passenger

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var selectedPayerType: SelectedPayerType

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var pasConfigClient: PasConfigClient

    @Inject
    lateinit var promoCodeHelper: PromoCodeHelper

    /**
     * These are getters, so the colour is read on each access, and requireContext throws if the
     * fragment is not attached at that moment.
     */
    private val blue get() = ContextCompat.getColor(requireContext(), R.color.norbetra_blue)
    private val red get() = ContextCompat.getColor(requireContext(), R.color.car_red)

    /**
     * It is lazy so parentFragmentManager is read only on first use, after the fragment is
     * attached; going back and adding screens therefore act on the manager that hosts this
     * fragment.
     */
    private val fragmentOperator: FragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onResume, which uses the injected bus, presenter and client.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_referral, container, false)
        // This binds the @OnClick and @OnLongClick methods below to views in fragment_referral, so
        // every id they name must exist in that layout.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            fragmentOperator.goBack()
        }

        // Referral data is read only here, so later changes in passengerState do not show until
        // the view is recreated.
        initReferralInfo()
    }

    override fun onResume() {
        super.onResume()

        // Registration and attachment come before the fetch. If the fetch posts a PromoCodeEvent,
        // the event can then reach this fragment, and the presenter can draw into an attached
        // view.
        bus.register(this)
        presenter.attachView(this)
        promoCodeClient.fetchPromocode()
        // This draws from whatever promo-code data is available now, without waiting for the fetch
        // to finish.
        presenter.updatePromoCodeView()
    }

    override fun onPause() {
        super.onPause()

        // This mirrors onResume in reverse, so no presenter call or bus event touches the view
        // while the fragment is paused.
        presenter.detachView()
        bus.unregister(this)
    }

    /**
     * The show methods below only make visible what they set and never hide anything. Getting back
     * to a clean state depends on this method, which hides every detail row and the button
     * flipper, clears the subtitle's error state and turns the icon back to blue.
     */
    override fun resetPromocodeViews() {
        requireView().findViewById<ImageView>(R.id.promocode_icon)
                .setColorFilter(blue, PorterDuff.Mode.SRC_IN)
        requireView().findViewById<TextView>(R.id.promocode_discount_limit).visibility = View.GONE
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_title).visibility = View.GONE
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle).setStateError(false)
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.promocode_ride_count_left).visibility = View.GONE
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_validity).visibility = View.GONE
        requireView().findViewById<ViewFlipper>(R.id.button_flipper).visibility = View.GONE
    }

    override fun showEnterPromocodeInfo() {
        // Child 0 of the flipper is the enter-promo-code control.
        requireView().findViewById<ViewFlipper>(R.id.button_flipper).visibility = View.VISIBLE
        requireView().findViewById<ViewFlipper>(R.id.button_flipper)
                .displayedChild =
                CHILD_ENTER_PROMO_CODE
    }

    /**
     * Each section is independent: when a helper returns null or a field is missing, that row is
     * left untouched, so it stays hidden if a reset ran before.
     */
    override fun showPromocodeInfo(promoCodeInfo: PromoCodeAndShareContract.PromoCodeInfo) {
        val promoCode = promoCodeInfo.promoCode

        // -- Ride count left --
        promoCodeHelper.getPromoCodeRidesLeft(promoCode)?.let {
            requireView().findViewById<TextView>(R.id.promocode_ride_count_left).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.promocode_ride_count_left).text =
                    String.format(resources.getQuantityString(R.plurals.coupon_rides_left, it), it)
        }

        // -- Basic info --
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_title).text =
                getString(R.string.ride_promo, promoCodeHelper.formatAmount(promoCode))
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_title).visibility = View.VISIBLE
        // The validity line always becomes visible. It switches to its error styling only when the
        // presenter marks the code as expiring soon.
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_validity).text =
                promoCodeHelper.formatPromoCodeValidityInfo(promoCode)
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_validity)
                .setStateError(promoCodeInfo.isExpiredSoon)
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_validity).visibility = View.VISIBLE

        // -- Discount limit --
        promoCode.discountLimit?.let { discountLimit ->
            promoCode.currency?.let { currency ->
                val formattedDiscountLimit =
                        moneyFormatter.formatPrice(
                                discountLimit,
                                currency,
                                true,
                                roundingMode = PriceRoundingModes.ROUNDED
                        )
                requireView().findViewById<TextView>(R.id.promocode_discount_limit).text =
                        getString(R.string.promo_code_maximum_discount, formattedDiscountLimit)
                requireView().findViewById<TextView>(R.id.promocode_discount_limit).visibility = View.VISIBLE
            }
        }

        // -- Current limitations --
        promoCodeHelper.formatLimitationInfo(promoCode)?.let {
            requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle).text = it
            requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle).visibility = View.VISIBLE
        }

        // -- Show expiration in red --
        if (promoCodeInfo.isExpiredSoon) {
            requireView().findViewById<ImageView>(R.id.promocode_icon)
                    .setColorFilter(red, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * This sets error text on the title and subtitle and turns the icon red. It does not change
     * the button flipper.
     */
    override fun showPricingDataNotAvailable() {
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_title)
                .setText(R.string.ts_prebroadcast_add_promo_error_title)
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_title).visibility = View.VISIBLE
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle)
                .setText(R.string.ts_prebroadcast_add_promo_error_subtitle)
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle).setStateError(true)
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.promocode_icon)
                .setColorFilter(red, PorterDuff.Mode.SRC_IN)
    }

    /**
     * This overwrites any limitation text in the subtitle and switches the flipper to the add-card
     * button.
     */
    override fun showEnterCreditCardInfo() {
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle)
                .text = requireContext().getString(R.string.promo_code_missing_card_info)
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle).visibility = View.VISIBLE
        requireView().findViewById<ViewFlipper>(R.id.button_flipper).setDisplayedChild(
                CHILD_ADD_CREDIT_CARD
        )
        requireView().findViewById<ViewFlipper>(R.id.button_flipper).visibility = View.VISIBLE
    }

    /**
     * Only the subtitle text changes here. Its error state stays as it was before.
     */
    override fun showInRideInfo() {
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle)
                .text = getString(R.string.promo_code_in_ride_info)
        requireView().findViewById<ErrorStateTextView>(R.id.promocode_subtitle).visibility = View.VISIBLE
    }

    override fun showOrderRideButton() {
        requireView().findViewById<ViewFlipper>(R.id.button_flipper)
                .setDisplayedChild(CHILD_ORDER_RIDE)
        requireView().findViewById<ViewFlipper>(R.id.button_flipper).visibility = View.VISIBLE
    }

    @OnClick(R.id.promocode_edittext)
    fun onEnterPromocodeEdtClick() {
        EnterPromoCodeDialog.show(parentFragmentManager)
    }

    @OnClick(R.id.share_referral_code_button)
    fun onShareRefClick() {
        openShareReferralIntent()
    }

    @OnClick(R.id.order_ride_button)
    fun onOrderTaxi() {
        // The payer type is set before the switch. The cast assumes the host activity is
        // OrderRideActivity and throws ClassCastException under any other host.
        selectedPayerType.type = "PERSONAL"
        (activity as OrderRideActivity).showHomeFragment()
    }

    @OnClick(R.id.add_credit_card_button)
    fun onAddCreditCard() {
        // If there is no personal payer, the click does nothing.
        val payer = passengerState.personalPayer

        payer?.let {
            // The card screen is opened for this payer's local id.
            val addPaymentCardFragment = AddPaymentCardFragment.createInstance(payer.localId)
            fragmentOperator.add(addPaymentCardFragment, true)
        }
    }

    @Subscribe
    fun onPromoCodeUpdated(event: PromoCodeEvent) {
        presenter.updatePromoCodeView()
    }

    @Subscribe
    fun onPaymentCardAdded(event: CardAddedEvent) {
        presenter.updatePromoCodeView()
    }

    @OnLongClick(R.id.referral_code)
    fun onCopyRefClick(): Boolean {
        // The method returns true even when there is no code, so the long click is always
        // consumed.
        val referralCode = passengerState.referralCode ?: return true

        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "norbetra-ref-code" is only the clip's description label; the pasted content is the
        // refcode.
        clipboard.setPrimaryClip(
                ClipData.newPlainText("norbetra-ref-code", referralCode.refcode)
        )

        // The toast confirms the copy; it is shown only after a code was actually put on the
        // clipboard.
        Toast.makeText(requireActivity(), R.string.promocode_copied_to_clipboard, Toast.LENGTH_SHORT).show()

        return true
    }

    private fun initReferralInfo() {
        val referralCode = passengerState.referralCode
        // Without a code, the share button is hidden, so the share path normally runs with a code
        // present.
        if (referralCode == null) {
            requireView().findViewById<TextView>(R.id.referral_code).setText(R.string.referral_code_error)
            requireView().findViewById<MaterialButton>(R.id.share_referral_code_button).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.referral_code).text = referralCode.refcode
        }

        val referralCoupon = passengerState.referralCoupon
        val referralReward = passengerState.referralReward

        // The explanation and call-to-action texts are set only when both the coupon and the
        // reward exist; otherwise they keep the layout's text.
        if (referralCoupon != null && referralReward != null) {
            val friendDiscount = moneyFormatter.formatPrice(
                    referralCoupon.amount,
                    referralCoupon.currency,
                    true,
                    roundingMode = PriceRoundingModes.ROUNDED
            )

            val refererReward = moneyFormatter.formatPrice(
                    referralReward.amount,
                    referralReward.currency,
                    true,
                    roundingMode = PriceRoundingModes.ROUNDED
            )

            // referral_info gets the friend's discount first and the referrer's reward second, so
            // the order of its placeholders must match.
            requireView().findViewById<TextView>(R.id.referral_explanation).text = getString(R.string.referral_info, friendDiscount, refererReward)
            requireView().findViewById<TextView>(R.id.referral_share_call_to_action).text = getString(R.string.referral_earn_call, refererReward)
        }
    }

    private fun openShareReferralIntent() {
        // This builds a plain-text ACTION_SEND intent and hands it to the system's chooser of apps
        // that can send.
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"

        val referralCode = passengerState.referralCode
        // "???" stands in for the amount when there is no referral code, so the share text can
        // still be formatted.
        val formattedCoupon = if (referralCode == null) "???"
        else moneyFormatter.formatPrice(
                referralCode.coupon.amount,
                referralCode.coupon.currency,
                true,
                roundingMode = PriceRoundingModes.ROUNDED
        )

        val subject = String.format(
                getString(R.string.share_passenger_subject),
                formattedCoupon
        )

        val refCode = if (referralCode != null) referralCode.refcode else "???"
        // With no code, "---" is passed to the landing-page URL builder instead of a refcode.
        val refUrl = if (referralCode == null) "---" else referralCode.refcode

        val extraText = String.format(
                getString(R.string.share_passenger_content),
                formattedCoupon,
                refCode,
                pasConfigClient.getReferralLandingPageUrl(refUrl)
        )

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // Accents are stripped from the body text only; the subject is sent as formatted.
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                extraText.stripAccents()
        )

        startActivity(sendIntent)
        // The analytics event is logged right after startActivity returns.
        analytics.event("onReferralShare")
    }

    /**
     * These indexes must match the order of the children inside button_flipper in the layout.
     */
    companion object {
        private const val CHILD_ENTER_PROMO_CODE = 0
        private const val CHILD_ORDER_RIDE = 1
        private const val CHILD_ADD_CREDIT_CARD = 2
    }

}
