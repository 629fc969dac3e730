/*
 * Fills a ride-detail bottom sheet with the passenger's current ride: car, driver, destination,
 * payer and payment method, promo discount, and optionally the tariff and estimated price.
 * updateViews reads passengerState.currentRide, turns it into an AndRide, and writes each row
 * through bindings that subclasses supply from their abstract getters. It then calls onUpdateViews
 * so a subclass can add its own rows and decide whether to show or hide the tariff row. Header
 * taps go to a BottomSheetStateListener registered from outside, and the share button fetches a
 * short ride URL from OrderingApi and opens a share chooser. All dependencies are member-injected,
 * so injection must happen before updateViews runs or any header button is tapped.
 */
package com.nornera.app.norbetra.passenger.ride

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.widget.NestedScrollView

import com.nornera.api.taxi.entity.HalEnvelope
import com.nornera.api.taxi.value.ImageRef
import com.nornera.api.taxi.value.RideInfo
import com.nornera.api2.taxi.OrderingApi
import com.nornera.app.norbetra.common.model.CarClass
import com.nornera.app.norbetra.common.model.AndRide
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.TariffDetailData
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.utils.color
import com.nornera.app.norbetra.common.util.setTint
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowAddressBinding
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowCarBinding
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowDriverBinding
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowIconTitleBinding
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowPaymentBinding
import com.nornera.app.norbetra.passenger.databinding.RideDetailRowTariffBinding
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.promocode.toCouponInfo
import com.nornera.app.norbetra.passenger.server.toCarClass
import com.nornera.app.norbetra.passenger.view.CarLabelData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.norbetra.android.basepas.utils.creditCardIconId
import com.norbetra.android.basepas.utils.creditCardNumberFormatted
import com.norbetra.android.core.utils.startPhoneIntent
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.promocode.PromoCodeFormatter
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

import dev.zacsweers.metro.HasMemberInjections
import javax.inject.Inject

@Suppress("LongMethod")
@HasMemberInjections
abstract class AbsRideDetailLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), FragmentLifeCycle {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var passengerState: AndPassengerState

    @Inject
    lateinit var passenger: Passenger

    @Inject
    lateinit var payersRepository: PayersRepository

    @Inject
    lateinit var serverTime: ServerTime

    @Inject
    lateinit var carLabelDataFactory: CarLabelData.Factory

    @Inject
    lateinit var tariffDetailDataFactory: TariffDetailData.Factory

    @Inject
    internal lateinit var promoCodeFormatter: PromoCodeFormatter

    @Inject
    lateinit var orderingApi: OrderingApi

    @Inject
    lateinit var serverCallbackService: ServerCallbackService

    /**
     * Outside code can read this value, but only subclasses can write it. It stays 0 until a
     * subclass sets it.
     */
    var peakHeight: Int = 0
        protected set

    /**
     * This stays null until setBottomSheetStateListener is called, so header taps do nothing
     * before then.
     */
    private var bottomSheetStateListener: BottomSheetStateListener? = null

    /**
     * Holds the destination first line's original text colors. They are captured the first time
     * the greyed "no destination" style is applied, so that a later valid destination can restore
     * them. Null means the line has never been greyed, so there is nothing to restore.
     */
    private var addressFirstLineColors: ColorStateList? = null

    /**
     * Must be called after the children exist, because findViewById looks them up here. The share
     * handler reads currentRide with !!, so a tap after the ride has been cleared throws.
     */
    protected fun initHeader() {
        findViewById<View>(R.id.ride_detail_row_top_handler).setOnClickListener { expandCollapseBottomSheet() }
        findViewById<View>(R.id.ride_detail_info_layout).setOnClickListener { expandCollapseBottomSheet() }
        findViewById<View>(R.id.share_trip_button).setOnClickListener { loadShareRouteUrl(passengerState.currentRide!!.id) }
    }

    protected abstract fun getBindingDriver(): RideDetailRowDriverBinding

    protected abstract fun getBindingCar(): RideDetailRowCarBinding

    protected abstract fun getBindingDestination(): RideDetailRowAddressBinding

    protected abstract fun getBindingPayment(): RideDetailRowPaymentBinding

    protected abstract fun getBindingTariff(): RideDetailRowTariffBinding

    protected abstract fun getBindingDiscount(): RideDetailRowIconTitleBinding

    /**
     * This runs last in updateViews, after every shared row has been written. Anything it sets
     * therefore overrides the base rows.
     */
    protected abstract fun onUpdateViews(currentRide: AndRide)

    /**
     * If AndRide.fromRide yields null, this returns early and every row keeps its previous
     * content.
     */
    fun updateViews() {
        val currentRide = AndRide.fromRide(passengerState.currentRide) ?: return
        updateCarRow(currentRide)
        updateDriverRow(currentRide)
        updateDestinationRow(currentRide)
        updatePaymentRow(currentRide)
        updateDiscountRow(currentRide)
        onUpdateViews(currentRide)
    }

    fun setBottomSheetStateListener(bottomSheetStateListener: BottomSheetStateListener) {
        this.bottomSheetStateListener = bottomSheetStateListener
    }

    private fun updateCarRow(ride: AndRide) {
        val taxiInfo = ride.taxiInfo
        val car = taxiInfo.car
        getBindingCar().carName.text = car.nameAndYear
        getBindingCar().carPlateNumber.text = car.licencePlate
        setCarClassBadge(car.carClass)
        (getBindingCar().carColor.background as GradientDrawable).setColor(ContextCompat.getColor(context, car.carColor.color))
    }

    private fun updateDriverRow(ride: AndRide) {
        val taxiInfo = ride.taxiInfo
        displayProfileImageGlide(getBindingDriver().driverImage, taxiInfo.imageRef)
        getBindingDriver().driverName.text = resources.getString(R.string.driver_name_prefix, taxiInfo.getName(false))

        // carrier info
        taxiInfo.company?.let { company ->
            getBindingDriver().carrierInfo.visible()
            // The dialog joins the company address as "street, city, zip", for example "Main 1,
            // Town, 12345", next to the company name and id.
            getBindingDriver().carrierInfo.setOnClickListener {
                AlertDialog.Builder(context)
                    .setTitle(R.string.carrier_info_title)
                    .setMessage(
                        context.getString(
                            R.string.carrier_info_message,
                            company.companyName,
                            company.companyId,
                            taxiInfo.companyAddress.let { "${it.street}, ${it.city}, ${it.zip}" },
                        ),
                    )
                    .setPositiveButton(R.string.common_ok, null)
                    .create()
                    .show()
            }
        }

        // The phone number is read from the ride captured at the time of this update, not from the
        // state at the time of the tap.
        getBindingDriver().driverCall.setOnClickListener {
            startPhoneIntent(
                context,
                ride.taxiInfo.phoneNumber,
                "RideDetail",
            )
        }
    }

    private fun updateDestinationRow(ride: AndRide) {
        with(getBindingDestination()) {
            addressIcon.setImageResource(R.drawable.ic_b_address)
            val destination = ride.destination
            // A valid destination restores any saved original color and uses the primary_54 icon
            // tint. A null or invalid destination shows the placeholder text in primary_38.
            if (destination != null && destination.isValid) {
                addressFirstLineColors?.let { addressFirstLine.setTextColor(it) }
                addressIcon.setTint(R.color.primary_54)
                val addressTitle = destination.placeName
                setAddressView(addressTitle, addressFirstLine, addressSecondLine)
            } else {
                addressFirstLine.text = resources.getString(R.string.common_no_destination)
                // The colors are captured only once, so repeated greying can never replace the
                // original colors with the grey.
                if (addressFirstLineColors == null) addressFirstLineColors = addressFirstLine.textColors
                addressFirstLine.setTextColor(ContextCompat.getColor(context, R.color.primary_38))
                addressIcon.setTint(R.color.primary_38)
                addressSecondLine.gone()
            }
        }
    }

    private fun updatePaymentRow(ride: AndRide) {
        updatePayer(ride)
        updatePayment(ride)
    }

    /**
     * Payer types other than the three listed leave the previous title and image unchanged.
     */
    private fun updatePayer(ride: AndRide) {
        getBindingPayment().apply {
            when (ride.payerType) {
                "BUSINESS" -> {
                    payerTitle.text = resources.getString(R.string.business)
                    payerImage.setImageResource(R.drawable.ic_business_24dp)
                }
                "PERSONAL" -> {
                    payerTitle.text = resources.getString(R.string.personal)
                    payerImage.setImageResource(R.drawable.ic_user_24dp)
                }
                "CORPORATE" -> {
                    // The CORPORATE case needs both the payers value and its corporate entry to be
                    // non-null, otherwise !! throws.
                    val payers = payersRepository.payers.value!!
                    payerTitle.text = payers.corporate!!.businessInfo.company.displayName
                    payerImage.setImageResource(R.drawable.ic_business_24dp)
                }
                else -> {}
            }
        }
    }

    /**
     * The CORPORATE payer returns early with a fixed subtitle and a hidden icon. Every other payer
     * type re-shows the icon, which a corporate ride may have hidden, and then chooses by
     * paymentType.
     */
    private fun updatePayment(ride: AndRide) {
        getBindingPayment().run {
            if (ride.payerType == "CORPORATE") {
                paymentTitle.text = resources.getString(R.string.corporate_payer_active_subtitle)
                paymentIcon.gone()
                return
            } else {
                paymentIcon.visible()
            }

            when (ride.paymentType) {
                "CARD" -> {
                    // The card is looked up on the payer matching payerType. Any other payer type
                    // leaves payment null, and the title and icon are built from nulls.
                    val payment = when (ride.payerType) {
                        "PERSONAL" -> payersRepository.payers.value!!.personal.payment
                        "BUSINESS" -> payersRepository.payers.value!!.business?.payment
                        else -> null
                    }
                    val maskedCardNumber = payment?.creditCard?.maskedNumber
                    // The formatted masked number gets a "* " prefix.
                    paymentTitle.text = "* ${creditCardNumberFormatted(maskedCardNumber, false)}"
                    val iconId = creditCardIconId(payment?.creditCard?.cardType?.value)
                    paymentIcon.setImageResource(iconId)
                }
                "CREDITS" -> {
                    paymentTitle.text = resources.getString(R.string.credits_title)
                    paymentIcon.setImageResource(R.drawable.ic_credits_24dp)
                }
                else -> {
                    // Any paymentType other than CARD or CREDITS, including null, is shown as
                    // cash.
                    paymentTitle.text = resources.getString(R.string.cash)
                    paymentIcon.setImageResource(R.drawable.ic_banknote_24dp)
                }
            }
        }
    }

    /**
     * The row is hidden when the ride has no promo code. An applicable code shows its formatted
     * amount through the ride_promo template, and any other code shows the no_discount text.
     */
    private fun updateDiscountRow(ride: AndRide) {
        with(getBindingDiscount()) {
            val promoCode = ride.promoCode
            if (promoCode == null) {
                root.gone()
                return
            }
            icon.setImageResource(R.drawable.ic_promocode)
            title.text =
                if (promoCode.applicable) {
                    val formattedAmount = promoCodeFormatter.formatAmount(promoCode.toCouponInfo())
                    String.format(resources.getString(R.string.ride_promo), formattedAmount)
                } else {
                    resources.getString(R.string.no_discount)
                }

            root.visible()
        }
    }

    protected fun hideRideDetailTariffRow() {
        getBindingTariff().rideDetailTariffRow.gone()
    }

    /**
     * Subclasses call either this or hideRideDetailTariffRow. The base updateViews touches
     * neither.
     */
    protected fun updateRideDetailTariffRow(ride: AndRide) {
        getBindingTariff().rideDetailTariffRow.visible()
        updateTariffRow(ride)
        updateEstimatedPrice(ride)
    }

    /**
     * Each of the six label/value pairs is shown only when its field in tariffDetailData is
     * non-null. If createData returns null, all six are hidden. For example, data with only a fare
     * set shows the fare line alone.
     */
    private fun updateTariffRow(ride: AndRide) = with(getBindingTariff()) {
        val tariffDetailData = tariffDetailDataFactory.createData(ride.tariff, ride.taxiInfo.currency)
        val fare = tariffDetailData?.fare
        val hasFare = tariffDetailData?.fare != null
        fareLabel.visible(hasFare)
        fareValue.visible(hasFare)
        fareValue.text = fare

        val initial = tariffDetailData?.initial
        val hasInitial = tariffDetailData?.initial != null
        initialLabel.visible(hasInitial)
        initialValue.visible(hasInitial)
        initialValue.text = initial

        val waiting = tariffDetailData?.waiting
        val hasWaiting = tariffDetailData?.waiting != null
        waitingLabel.visible(hasWaiting)
        waitingValue.visible(hasWaiting)
        waitingValue.text = waiting

        val minimalPrice = tariffDetailData?.minimalPrice
        val hasMinimalPrice = tariffDetailData?.minimalPrice != null
        minPriceLabel.visible(hasMinimalPrice)
        minPriceValue.visible(hasMinimalPrice)
        minPriceValue.text = minimalPrice

        val unpaidDistance = tariffDetailData?.unpaidDistance
        val hasUnpaidDistance = tariffDetailData?.unpaidDistance != null
        unpaidDistanceLabel.visible(hasUnpaidDistance)
        unpaidDistanceValue.visible(hasUnpaidDistance)
        unpaidDistanceValue.text = unpaidDistance

        val fixedPrice = tariffDetailData?.fixedPrice
        val hasFixedPrice = tariffDetailData?.fixedPrice != null
        fixedPriceLabel.visible(hasFixedPrice)
        fixedPriceValue.visible(hasFixedPrice)
        fixedPriceValue.text = fixedPrice
    }

    private fun updateEstimatedPrice(
        ride: AndRide,
    ) {
        // There are three cases. Without an estimate, "– " plus the currency symbol is shown, for
        // example "– €". With an estimate but no discount, a single rounded price is shown. With
        // both, the original price is struck through beside the discounted price, and the single
        // price view is hidden.
        val originalPrice = ride.estimatedPrice
        val discountedPrice = ride.estimatedDiscountedPrice

        getBindingTariff().apply {
            when {
                originalPrice == null -> {
                    val currencySymbol = moneyFormatter.getCurrencySymbol(ride.taxiInfo.currency)
                    estimatedPrice.text = String.format("– %s", currencySymbol)
                    estimatedPrice.visible()
                    estimatedDiscountedPriceLayout.gone()
                }
                discountedPrice == null -> {
                    estimatedPrice.text = moneyFormatter.formatPrice(originalPrice, true, PriceRoundingModes.ROUNDED)
                    estimatedPrice.visible()
                    estimatedDiscountedPriceLayout.gone()
                }
                else -> {
                    val strike = moneyFormatter.formatPrice(originalPrice, true, PriceRoundingModes.ROUNDED)
                    estimatedOriginalPrice.text = buildSpannedString {
                        inSpans(StrikethroughSpan()) { append(strike) }
                    }
                    estimatedDiscountedPrice.text = moneyFormatter.formatPrice(discountedPrice, true, PriceRoundingModes.ROUNDED)
                    estimatedPrice.gone()
                    estimatedDiscountedPriceLayout.visible()
                }
            }
        }
    }

    private fun expandCollapseBottomSheet() {
        bottomSheetStateListener?.expandCollapseBottomSheet()
    }

    fun scrollTop() {
        // This scrolls the nested scroll view back to its top-left corner.
        findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, 0)
    }

    /**
     * The text is split at the first comma only. "Main St 5, Springfield, 12345" gives "Main St 5"
     * on the first line and "Springfield, 12345" on a visible second line. Text with no comma
     * hides the second line. A null address leaves both views unchanged.
     */
    protected fun setAddressView(address: String?, firstTextView: TextView, secondTextView: TextView) {
        address ?: return
        val splits = address.split(",", limit = 2)
        firstTextView.text = splits[0].trim()
        if (splits.size == 2) {
            secondTextView.text = splits[1].trim()
            secondTextView.visible()
        } else {
            secondTextView.gone()
        }
    }

    /**
     * A missing reference or href shows the blank driver photo. Otherwise the image is loaded with
     * that same drawable as the placeholder.
     */
    private fun displayProfileImageGlide(imageView: ImageView, imageRef: ImageRef?) {
        imageRef?.href ?: run {
            imageView.setImageResource(R.drawable.ic_driver_photo_blank)
            return
        }
        displayImageGlide(imageView, imageRef.href, R.drawable.ic_driver_photo_blank)
    }

    /**
     * Glide loads asynchronously into the view and shows placeholderId until the load finishes. A
     * null url sets the placeholder directly, and a null view does nothing.
     */
    private fun displayImageGlide(imageView: ImageView?, url: String?, placeholderId: Int, circleCrop: Boolean = false) {
        imageView ?: return
        url ?: run {
            imageView.setImageResource(placeholderId)
            return
        }
        var request = Glide.with(context)
            .load(url)
            .apply(RequestOptions.placeholderOf(placeholderId))
        if (circleCrop) {
            request = request.circleCrop()
        }
        request.into(imageView)
    }

    private fun setCarClassBadge(carClass: CarClass?) {
        // The badge is hidden when the factory returns null for this car class. Otherwise the
        // text, text color and background tint all come from resource ids in the returned data.
        val data = carLabelDataFactory.create(carClass.toCarClass(), false)
        if (data == null) {
            getBindingCar().carLabel.root.gone()
            return
        }
        val stack = getBindingCar().carLabel
        stack.root.visible()
        stack.text.run {
            setText(data.text)
            setTextColor(context.color(data.textColor))
        }
        stack.root.backgroundTintList = AppCompatResources.getColorStateList(context, data.backgroundColor)
    }

    /**
     * The request runs asynchronously through a callback wrapped by serverCallbackService. On
     * success, the short URL opens the share chooser, and a null response throws on !!. On
     * failure, only the analytics event onShareETAFailed is logged.
     */
    private fun loadShareRouteUrl(rideId: String) {
        orderingApi.rideInfoShare(rideId)
            .enqueue(
                serverCallbackService.getCallback(object : ServerCallback<HalEnvelope<RideInfo>> {
                    override fun onSuccess(response: HalEnvelope<RideInfo>?) {
                        super.onSuccess(response)
                        if (context != null) {
                            showShareRouteIntentList(context, response!!.data.shortUrl)
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        super.onFailure(t)
                        analytics.event("onShareETAFailed")
                    }
                }, true),
            )
    }

    /**
     * The onShareETA event is logged before launch. The URL is embedded in the ride_sharing_msg
     * text and sent as a text/plain ACTION_SEND intent wrapped in a chooser.
     */
    private fun showShareRouteIntentList(context: Context, url: String) {
        analytics.event("onShareETA")
        val shareMessage = context.getString(R.string.ride_sharing_msg, url)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        sendIntent.type = "text/plain"
        val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.ride_sharing_title))
        context.startActivity(shareIntent)
    }
}
