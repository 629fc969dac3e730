/*
 * Validates a delivery recipient form (name, phone number, note for the driver) and publishes each
 * field's validity as a three-state flag. It also loads a localized promo block from a
 * feature-flag JSON variation. The UI calls the *Changed methods as the user edits. Each one
 * copies the current ViewState through the state property, which writes into _liveState. submit
 * re-checks all three fields and then either publishes the failing flags or emits a Delivery
 * through submitEvent. saveData is separate and writes the given values into the shared
 * OrderingParams without validating them.
 */
package com.nornera.app.norbetra.passenger.order.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel

import com.nornera.api.taxi.value.Delivery
import com.nornera.app.norbetra.common.util.LiveSingle
import com.norbetra.android.core.LocaleProvider
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.open_api.generated.models.DeliveryServiceType

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Inject

class DeliverySendViewModel @Inject constructor(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val featureFlagHelper: FeatureFlagHelper,
    private val localeProvider: LocaleProvider,
    private val orderingParams: OrderingParams
) : ViewModel() {


    companion object {
        const val MAX_NOTE_LENGTH = 80
    }

    /**
     * Starts with every flag null, meaning "not checked yet", so the UI has no error to show
     * before the user types.
     */
    private val _liveState: NonNullLiveData<ViewState> = NonNullLiveData(ViewState())
    /**
     * The state is a data class, so a copy with the same flags is equal to the previous value, and
     * observers are not notified again.
     */
    val liveState: LiveData<ViewState> = _liveState.distinctUntilChanged()

    val submitEvent = LiveSingle<Delivery>()

    private val _promoData: MutableLiveData<PromoData?> = MutableLiveData()
    val promoData: LiveData<PromoData?> = _promoData

    /**
     * Reads and writes go through _liveState, so every `state = state.copy(...)` is published at
     * once.
     */
    private var state: ViewState
        get() = _liveState.value
        set(value) {
            _liveState.value = value
        }

    init {
        loadPromoData()
    }

    private fun loadPromoData() {
        val promoDataFromToggle =
            featureFlagHelper.getJsonVariation("recipient-details-promo", RecipientDetailPromo::class.java)
        _promoData.value = formatPromoData(promoDataFromToggle)
    }

    fun reset() {
        state = ViewState()
        loadPromoData()
    }

    fun nameChanged(name: String) {
        val nameIsValid = isNameValid(name)
        state = state.copy(
            nameIsValid = nameIsValid
        )
    }

    fun driverNoteChanged(note: String) {
        val noteIsValid = isNoteValid(note)
        state = state.copy(
            noteIsValid = noteIsValid
        )
    }

    fun phoneNumberChanged(countryCode: String, phoneNumberWithoutPrefix: String) {
        val countryId = phoneNumberUtil.getRegionCodeForCountryCode(countryCode.toInt())
        // The target length is the national number length of the region's example mobile number,
        // used as a threshold for when to start checking.
        val exampleNumberLength = phoneNumberUtil.getExampleNumberForType(
            countryId,
            PhoneNumberUtil.PhoneNumberType.MOBILE
        ).nationalNumber.toString().length

        val normalizedPhoneNumber = PhoneNumberUtil.normalizeDigitsOnly(phoneNumberWithoutPrefix)

        // Checking waits until the digit count reaches the example length, or until a result
        // already exists. For example, with a 9-digit example and a null flag, typing "60012"
        // leaves the state unchanged. Once a result exists, every edit rechecks the number.
        if (normalizedPhoneNumber.length >= exampleNumberLength || state.phoneNumberIsValid != null) {
            // The "+" and country code are prepended because isPhoneNumberValid parses with no
            // default region.
            val phoneNumberIsValid = isPhoneNumberValid("+$countryCode$normalizedPhoneNumber")
            state = state.copy(
                phoneNumberIsValid = phoneNumberIsValid
            )
        }
    }

    fun submit(name: String, phoneNumber: String, driverNote: String?) {
        val phoneNumberIsValid = isPhoneNumberValid(phoneNumber)
        val nameIsValid = isNameValid(name)
        val noteIsValid = isNoteValid(driverNote)

        // On failure all three flags are written together. On success the state is left as it is
        // and only the event fires.
        if (!nameIsValid || !phoneNumberIsValid || !noteIsValid) {
            state = state.copy(
                nameIsValid = nameIsValid,
                phoneNumberIsValid = phoneNumberIsValid,
                noteIsValid = noteIsValid
            )
        } else {
            val delivery = Delivery().apply {
                recipientName = name
                recipientPhone = phoneNumber
                noteForDriver = driverNote
            }
            submitEvent.setValue(delivery)
        }
    }

    fun saveData(name: String, phoneNumber: String, note: String) {
        // The send form holds the recipient, the contact of a SEND order.
        orderingParams.deliveryParams = OrderingParams.DeliveryParams(name, phoneNumber, note, DeliveryServiceType.SEND)
    }

    private fun isNameValid(name: String): Boolean {
        return name.isNotBlank()
    }

    private fun isNoteValid(note: String?): Boolean {
        // A null note is valid, and so is one of exactly 80 characters. 81 characters fails.
        return note == null || note.length <= MAX_NOTE_LENGTH
    }

    private fun isPhoneNumberValid(normalizedPhoneNumber: String): Boolean {
        return try {
            // Parsing with a null region needs an international "+" prefix. Any parse error counts
            // as invalid.
            phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(normalizedPhoneNumber, null))
        } catch (e: NumberParseException) {
            false
        }
    }

    private fun formatPromoData(recipientDetailPromo: RecipientDetailPromo?): PromoData? {
        // Returns null when the variation is missing, when allowed is explicitly false, or when
        // strings is missing. A null allowed passes this check.
        if (recipientDetailPromo?.allowed == false || recipientDetailPromo == null || recipientDetailPromo.strings == null) {
            return null
        }

        val strings = recipientDetailPromo.strings
        // "cs" and "sk" pick their own block and every other language falls back to English. A
        // missing block for the chosen language yields null.
        return when (localeProvider.language) {
            "cs" -> strings.cs
            "sk" -> strings.sk
            else -> strings.en
        }?.let { content ->
            PromoData(
                title = content.title,
                items = content.items,
                buttonText = content.link.text,
                buttonUrl = content.link.url
            )
        }
    }


    data class ViewState(
        val nameIsValid: Boolean? = null,
        val phoneNumberIsValid: Boolean? = null,
        val noteIsValid: Boolean? = null
    )


    data class PromoData(
        val title: String,
        val items: List<String>,
        val buttonText: String,
        val buttonUrl: String
    )
}
