/*
 * Backs a delivery contact form for SEND and RECEIVE orders: it checks the contact name, phone and
 * driver note, and it turns the form into either a delivery order or a broadcast. Field edits only
 * update `ValidationState` inside one `UiState` flow. `submit` checks all three fields again,
 * stores them in the shared `OrderingParams`, and then branches on `newCourierEnabled`. Under that
 * flag, the submit button shows the price of the first tier in the current delivery overview, and
 * `startPriceUpdate` reloads that overview in a loop. One-off results go out through `uiActions`.
 */
package com.nornera.app.norbetra.passenger.order.courier

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.broadcast.CreateOrderBroadcastUseCase
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.toBroadcastParams
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.promocode.PromoCodeStateUseCase
import com.norbetra.android.core.promocode.PromoCodeStateUseCase.PromoCodeState
import com.norbetra.android.pas.feature.order.CreateOrderEventBus
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource
import com.norbetra.android.open_api.generated.models.DeliveryOrderOverview
import com.norbetra.android.open_api.generated.models.PriceOffer as DeliveryOrderPriceOffer
import com.norbetra.android.open_api.generated.models.DeliveryServiceType
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.security.InvalidParameterException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DeliveryFormViewModel @Inject constructor(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val featureFlagHelper: FeatureFlagHelper,
    private val orderingParams: OrderingParams,
    private val analytics: CreateOrderAnalytics,
    private val createDeliveryOrderUseCase: CreateDeliveryOrderUseCase,
    private val createOrderEventBus: CreateOrderEventBus,
    private val deliveryOrderOverviewDataSource: DeliveryOrderOverviewDataSource,
    private val moneyFormatter: MoneyFormatter,
    private val createOrderBroadcastUseCase: CreateOrderBroadcastUseCase,
    private val promoCodeStateUseCase: PromoCodeStateUseCase
) : ViewModel() {

    companion object {
        /**
         * Inclusive upper bound used by `isNoteValid`: a 300-character note passes and a
         * 301-character note fails.
         */
        const val MAX_NOTE_LENGTH = 300
    }

    /**
     * Resolved once, at construction, so a TAXI order makes the view model fail to build. It must
     * stay declared above `_uiState`, because `getInitialData` reads it while the initial state is
     * built.
     */
    private val deliveryServiceType = when (orderingParams.orderType) {
        OrderType.TAXI -> throw InvalidParameterException("Only delivery type allowed")
        OrderType.SEND -> DeliveryServiceType.SEND
        OrderType.RECEIVE -> DeliveryServiceType.RECEIVE
    }

    /**
     * The button text starts from whatever overview is loaded now, with no promo code applied.
     * When the flag is on, the collector in `init` then replaces it.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            getInitialData(),
            ValidationState(),
            getSubmitButtonText(getPriceOffer(), PromoCodeState.None)
        )
    )

    val uiState = _uiState.asStateFlow()
    /**
     * Carries one-off events; every `send` here runs inside a coroutine.
     */
    val uiActions = SingleAction<UiActions>()

    init {
        if (featureFlagHelper.newCourierEnabled) {
            viewModelScope.launch {
                // Recomputes the button text whenever the first tier's offer or the promo state
                // changes. `distinctUntilChanged` skips rebuilding it when neither value of the
                // pair differs from the last one. With the flag off, nothing is collected and the
                // text stays `continue_to_select_driver`.
                combine(
                    deliveryOrderOverviewDataSource.overviewData
                        .map { it?.priceOffer },
                    promoCodeStateUseCase.getPromoCodeState()
                ) { deliveryPrice, promoCodeState -> deliveryPrice to promoCodeState }
                    .distinctUntilChanged()
                    .collect { (price, promoCodeState) ->
                        _uiState.value = _uiState.value.copy(
                            submitButtonText = getSubmitButtonText(price, promoCodeState)
                        )
                    }
            }
        }
    }

    /**
     * A snapshot of the current value, not a stream. `submit` uses it to read the token at the
     * moment of ordering.
     */
    private fun getPriceOffer() = deliveryOrderOverviewDataSource.overviewData
        .value?.priceOffer

    /** Today's overview prices each delivery tier; the form orders no chosen tier, so the first one's. */
    private val DeliveryOrderOverview.priceOffer get() = tiers.firstOrNull()?.priceOffer

    /**
     * The loop waits before each load, so the first refresh comes 20 minutes after the block
     * starts. `isActive` ends the loop once its coroutine is cancelled.
     */
    fun startPriceUpdate(livingViewOwner: LivingViewOwner) {
        if (featureFlagHelper.newCourierEnabled) {
            livingViewOwner.launchWhenVisible {
                while (isActive) {
                    delay(TimeUnit.MINUTES.toMillis(20))
                    loadPrice()
                }
            }
        }
    }

    /**
     * Validates on every edit, so clearing the field shows the error at once.
     */
    fun nameChanged(name: String) {
        _uiState.value = _uiState.value.copy(
            validationState = _uiState.value.validationState.copy(
                nameIsValid = isNameValid(name)
            )
        )
    }

    fun driverNoteChanged(note: String) {
        _uiState.value = _uiState.value.copy(
            validationState = _uiState.value.validationState.copy(
                noteIsValid = isNoteValid(note)
            )
        )
    }

    /**
     * `countryCode` is the digits of the calling code without '+'; `toInt()` throws on anything
     * else. The number is validated as '+', then the code, then the digits.
     */
    fun phoneNumberChanged(countryCode: String, phoneNumberWithoutPrefix: String) {
        // Minimum phone number length, taken from the example mobile number of the country code.
        val minimumPhoneLength = phoneNumberUtil
            .getExampleNumberForType(
                phoneNumberUtil.getRegionCodeForCountryCode(countryCode.toInt()),
                PhoneNumberUtil.PhoneNumberType.MOBILE
            ).nationalNumber.toString().length

        // Drops everything that is not a digit. For example, with a 9-digit example mobile number,
        // the input "12 34" becomes "1234". That is 4 digits, so it is not checked unless the
        // field was validated before.
        val normalizedPhoneNumber =
            PhoneNumberUtil.normalizeDigitsOnly(phoneNumberWithoutPrefix)

        // Check only if the phone number is long enough..
        if (normalizedPhoneNumber.length >= minimumPhoneLength || _uiState.value.validationState.phoneNumberIsValid != null) {
            // or if it has already been validated
            _uiState.value = _uiState.value.copy(
                validationState = _uiState.value.validationState.copy(
                    phoneNumberIsValid = isPhoneNumberValid("+$countryCode$normalizedPhoneNumber")
                )
            )
        }
    }

    /**
     * All three fields are checked before anything is stored. Only when at least one fails are all
     * three results written back, so a failed submit also marks fields the user never touched.
     */
    fun submit(name: String, phoneNumber: String, note: String?) {
        val phoneIsValid = isPhoneNumberValid(phoneNumber)
        val nameIsValid = isNameValid(name)
        val noteIsValid = isNoteValid(note)

        if (!nameIsValid || !phoneIsValid || !noteIsValid) {
            _uiState.value = _uiState.value.copy(
                validationState = _uiState.value.validationState.copy(
                    nameIsValid = nameIsValid,
                    phoneNumberIsValid = phoneIsValid,
                    noteIsValid = noteIsValid
                )
            )
            return
        }

        // Stored before either branch, so the delivery contact sits in `orderingParams` whether an
        // order or a broadcast follows.
        saveData(name, phoneNumber, note)

        if (featureFlagHelper.newCourierEnabled) {
            viewModelScope.launch {
                // Without a token from the loaded offer no order can be created. A fresh price
                // load is started and the failure is reported right away, without waiting for that
                // load.
                val token = getPriceOffer()?.token
                if (token == null) {
                    resetAndLoadPrice()
                    uiActions.send(
                        UiActions.DeliveryOrderCreationFailed(
                            UiActions.DeliveryOrderCreationFailed.Reason.MISSING_PRICE
                        )
                    )
                    return@launch
                }

                // Only the three handled states produce an action; any other state ends the
                // coroutine silently.
                when (val state = createDeliveryOrderUseCase.createDeliveryOrder(token)) {
                    is CreateDeliveryOrderUseCase.State.OrderCreated -> {
                        uiActions.send(UiActions.DeliveryOrderCreated(state.orderId))
                        // Sent after the created action, so the order id goes out before the flow
                        // is reset.
                        createOrderEventBus.emitEvent(CreateOrderEventBus.Event.ResetFlow)
                    }
                    // The quoted price was rejected, so the offer is discarded and reloaded before
                    // the user retries.
                    CreateDeliveryOrderUseCase.State.InvalidEstimatedPrice -> {
                        resetAndLoadPrice()
                        uiActions.send(
                            UiActions.DeliveryOrderCreationFailed(
                                UiActions.DeliveryOrderCreationFailed.Reason.INVALID_PRICE
                            )
                        )
                    }
                    CreateDeliveryOrderUseCase.State.InvalidPhoneNumber -> {
                        uiActions.send(
                            UiActions.DeliveryOrderCreationFailed(
                                UiActions.DeliveryOrderCreationFailed.Reason.INVALID_PHONE
                            )
                        )
                    }
                    else -> {}
                }
            }
        } else {
            // Without the flag, no delivery order is made here. The ordering params are broadcast
            // and the screen only learns that submission happened.
            analytics.logBroadcast()
            createOrderBroadcastUseCase.run(orderingParams.params.toBroadcastParams())
            viewModelScope.launch {
                uiActions.send(UiActions.OnSubmitted)
            }
        }
    }

    /**
     * Replaces any earlier `deliveryParams` as a whole, and tags them with the service type fixed
     * at construction.
     */
    fun saveData(name: String, phoneNumber: String, note: String?) {
        orderingParams.deliveryParams = OrderingParams.DeliveryParams(
            contactName = name,
            contactPhone = phoneNumber,
            noteForDriver = note,
            deliveryServiceType = deliveryServiceType
        )
    }

    /**
     * Runs in its own coroutine so callers do not suspend. Inside it, `reset` finishes before
     * `loadData` starts.
     */
    private fun resetAndLoadPrice() {
        viewModelScope.launch {
            deliveryOrderOverviewDataSource.reset()
            loadPrice()
        }
    }

    private suspend fun loadPrice() {
        deliveryOrderOverviewDataSource.loadData(orderingParams.params)
    }

    /**
     * Whitespace-only names count as empty.
     */
    private fun isNameValid(name: String) =
        name.isNotBlank()

    /**
     * A null note means none was given and is accepted.
     */
    private fun isNoteValid(note: String?) =
        note == null || note.length <= MAX_NOTE_LENGTH

    /**
     * `parse` with a null default region only succeeds for numbers carrying a leading '+'
     * international prefix. Anything else throws `NumberParseException`, which is reported as
     * invalid rather than propagated.
     */
    private fun isPhoneNumberValid(normalizedPhoneNumber: String) = try {
        val phoneNumber = phoneNumberUtil
            .parse(normalizedPhoneNumber, null)
        phoneNumberUtil.isValidNumber(phoneNumber)
    } catch (ex: NumberParseException) {
        false
    }

    /**
     * The SEND form only adds an explanation under the phone picker. The RECEIVE form adds
     * descriptions under the name and the driver note instead.
     */
    private fun getInitialData() = when (deliveryServiceType) {
        DeliveryServiceType.SEND -> {
            InitialData(
                nameDescription = null,
                nameTitle = StringResource(R.string.delivery_send_full_name),
                driverNoteDescription = null,
                countryPickerTitle = StringResource(R.string.delivery_send_phone_number),
                countryPickerDescription = StringResource(R.string.sms_updates_info),
            )
        }
        DeliveryServiceType.RECEIVE -> {
            InitialData(
                nameDescription = StringResource(R.string.delivery_pickup_full_name_dsc),
                nameTitle = StringResource(R.string.delivery_pickup_full_name),
                driverNoteDescription = StringResource(R.string.delivery_pickup_note_for_driver_dsc),
                countryPickerTitle = StringResource(R.string.delivery_pickup_phone_number),
            )
        }
    }

    /**
     * With the flag on and an offer present, the text is the `confirm_order` string and the
     * formatted price, joined by a middle dot. The discounted price is used only when one exists
     * and a promo code is Available. For example, an offer with a discounted price under
     * `PromoCodeState.None` still shows the full price.
     */
    private fun getSubmitButtonText(
        priceOffer: DeliveryOrderPriceOffer?,
        promoCodeState: PromoCodeState
    ): StringHolder {
        return if (featureFlagHelper.newCourierEnabled) {
            if (priceOffer != null) {
                val moneyToDisplay = if (priceOffer.discountedPrice != null &&
                    promoCodeState is PromoCodeState.Available
                ) {
                    priceOffer.discountedPrice!!
                } else {
                    priceOffer.price
                }
                val price = moneyFormatter.formatPrice(
                    moneyToDisplay.amount,
                    moneyToDisplay.ccy
                )
                StringTemplate(
                    template = "%s · %s",
                    arguments = listOf(
                        StringResource(R.string.confirm_order),
                        SimpleString(price)
                    )
                )
            } else {
                StringResource(R.string.confirm_order)
            }
        } else {
            StringResource(R.string.continue_to_select_driver)
        }
    }

    /**
     * Kept as one immutable value; every change goes through `copy` on `_uiState`, so observers
     * always get a whole state.
     */
    data class UiState(
        val initialData: InitialData,
        val validationState: ValidationState,
        val submitButtonText: StringHolder
    )

    sealed class UiActions {
        /**
         * Sent only by the broadcast path.
         */
        object OnSubmitted : UiActions()
        data class DeliveryOrderCreated(val orderId: String) : UiActions()
        /**
         * Each reason matches one branch of `submit`; MISSING_PRICE and INVALID_PRICE also start a
         * new price load.
         */
        data class DeliveryOrderCreationFailed(val reason: Reason) : UiActions() {
            enum class Reason {
                MISSING_PRICE,
                INVALID_PRICE,
                INVALID_PHONE
            }
        }
    }

    /**
     * Null descriptions mean that the variant shows no text under that field.
     */
    data class InitialData(
        val nameTitle: StringHolder,
        val nameDescription: StringHolder? = null,
        val countryPickerTitle: StringHolder,
        val countryPickerDescription: StringHolder? = null,
        val driverNoteDescription: StringHolder? = null
    )

    /**
     * Null means not checked yet, so the form can hold back errors for fields the user has not
     * reached; `true` and `false` are real results.
     */
    data class ValidationState(
        val nameIsValid: Boolean? = null,
        val phoneNumberIsValid: Boolean? = null,
        val noteIsValid: Boolean? = null
    )
}
