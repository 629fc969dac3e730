/*
 * Validates a delivery pickup form with name, phone number and driver note, and publishes
 * per-field validity through liveState. Each validity field is tri-state: null means not checked
 * yet, so the UI can hold back errors until a field has been judged. While the user types, the
 * phone number is checked only once it reaches the length of the region's example mobile number,
 * and on every change after that. submit either stores all three results or, when all pass, emits
 * a Delivery through submitEvent. saveData separately writes the form into the shared
 * OrderingParams.
 */
package com.nornera.app.norbetra.passenger.order.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.nornera.api.taxi.value.Delivery
import com.nornera.app.norbetra.common.util.LiveSingle
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.open_api.generated.models.DeliveryServiceType
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject

class DeliveryPickupViewModel @Inject constructor(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val orderingParams: OrderingParams,
) : ViewModel() {

    private val _liveState = NonNullLiveData(ViewState())
    /**
     * Observers are not notified again when a copy equal to the current state is set.
     */
    val liveState: LiveData<ViewState> = _liveState.distinctUntilChanged()

    private var state
        get() = _liveState.value
        set(value) {
            _liveState.value = value
        }

    val submitEvent = LiveSingle<Delivery>()

    /**
     * Returns every field to null, which clears any shown validity.
     */
    fun reset() {
        state = ViewState()
    }

    fun nameChanged(name: String) {
        val nameValid = isNameValid(name)
        state = state.copy(nameIsValid = nameValid)
    }

    fun driverNoteChanged(note: String) {
        val noteValid = isNoteValid(note)
        state = state.copy(noteIsValid = noteValid)
    }

    fun phoneNumberChanged(countryCode: String, phoneNumberWithoutPrefix: String) {
        // countryCode must be digits only; toInt throws NumberFormatException otherwise.
        val region = phoneNumberUtil.getRegionCodeForCountryCode(countryCode.toInt())
        val nationalNumber = phoneNumberUtil.getExampleNumberForType(region, PhoneNumberUtil.PhoneNumberType.MOBILE)
        val exampleLength = nationalNumber.nationalNumber.toString().length
        val normalizedNumber = PhoneNumberUtil.normalizeDigitsOnly(phoneNumberWithoutPrefix)
        // Example: if the example mobile number has 9 national digits, typing 5 digits sets
        // nothing, while 9 digits triggers validation; once a result exists, every later change is
        // rechecked even if the number gets shorter.
        val shouldValidatePhoneNumber = normalizedNumber.length >= exampleLength || state.phoneNumberIsValid != null

        if (shouldValidatePhoneNumber) {
            // The leading plus lets parse work without a default region.
            val phoneNumberValid = isPhoneNumberValid("+$countryCode$normalizedNumber")
            state = state.copy(phoneNumberIsValid = phoneNumberValid)
        }
    }

    /**
     * phoneNumber must already carry a leading plus and country code, since it is parsed without a
     * region; on success the state is left unchanged and only the event fires.
     */
    fun submit(name: String, phoneNumber: String, note: String?) {
        val phoneNumberValid = isPhoneNumberValid(phoneNumber)
        val nameValid = isNameValid(name)
        val noteValid = isNoteValid(note)
        if (!nameValid || !phoneNumberValid || !noteValid) {
            state = state.copy(
                nameIsValid = nameValid,
                phoneNumberIsValid = phoneNumberValid,
                noteIsValid = noteValid,
            )
        } else {
            val data = Delivery().apply {
                senderName = name
                senderPhone = phoneNumber
                noteForDriver = note
            }
            submitEvent.setValue(data)
        }
    }

    fun saveData(name: String, phoneNumber: String, note: String) {
        // The pickup form holds the sender, the contact of a RECEIVE order.
        orderingParams.deliveryParams = OrderingParams.DeliveryParams(name, phoneNumber, note, DeliveryServiceType.RECEIVE)
    }

    private fun isNameValid(name: String) = name.isNotBlank()

    /**
     * A null note is valid, and exactly 300 characters still passes.
     */
    private fun isNoteValid(note: String?) = (note?.length ?: 0) <= MAX_NOTE_LENGTH

    private fun isPhoneNumberValid(normalizedPhoneNumber: String): Boolean {
        return try {
            // With a null region, input without a leading plus fails to parse, and the catch turns
            // that into false.
            val number = phoneNumberUtil.parse(normalizedPhoneNumber, null)
            phoneNumberUtil.isValidNumber(number)
        } catch (e: NumberParseException) {
            false
        }
    }

    companion object {

        const val MAX_NOTE_LENGTH = 300
    }

    data class ViewState(
        val nameIsValid: Boolean? = null,
        val phoneNumberIsValid: Boolean? = null,
        val noteIsValid: Boolean? = null,
    )
}
