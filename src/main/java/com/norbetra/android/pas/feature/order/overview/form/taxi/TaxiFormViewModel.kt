/*
 * Keeps the taxi-for-another-person form in one MutableStateFlow of UiModelImpl, seeded from the
 * passed PassengerInfo or left empty with the default country. Each edit replaces the model with a
 * copy. submit runs in this order: validate writes the field errors, save stores the rider in the
 * shared OrderingParamsHolder, and then one of two paths runs. A scheduled time goes to
 * createPreOrder and an immediate one to createTaxiOrderUseCase. Success reaches the UI once
 * through uiActions, and only when the order has not failed.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.utils.getPriceOffer
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.pas.feature.order.overview.preorder.CreatePreorderUseCase
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimeFormatter
import com.norbetra.android.pas.feature.order.overview.preorder.toPreOrderParams
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.CreateTaxiOrderUseCase
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import com.norbetra.android.pas.feature.order.params.PassengerInfo
import com.norbetra.android.pas.feature.order.params.Phone
import com.norbetra.android.pas.feature.order.params.Rider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Form for a taxi ordered for another person: name and phone of the rider, stored as
 * [Rider.OtherPerson] in [OrderingParamsHolder]; submit orders the ride (or the preorder for a
 * scheduled time). No file of the tree held this class; it is written from [TaxiFormDialog],
 * [TaxiFormScreen] and its checked-in factory (whose datastore, feature-flag and promo-code
 * arguments nothing here reads).
 */
internal class TaxiFormViewModel @AssistedInject constructor(
    @Assisted passengerInfo: PassengerInfo?,
    context: Context,
    private val createTaxiOrderUseCase: CreateTaxiOrderUseCase,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val orderingParamsHolder: OrderingParamsHolder,
    orderTimeFormatter: OrderTimeFormatter,
    private val createPreOrder: CreatePreorderUseCase,
    private val taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
) : ViewModel(), TaxiFormContract {

    /**
     * The only action is Success, sent after an order starts without a reported failure.
     */
    sealed interface UiActions {
        data object Success : UiActions
    }

    val uiActions = SingleAction<UiActions>()

    /**
     * Only the resources are kept; the context itself is not stored in the view model.
     */
    private val resources = context.resources

    /**
     * This must be declared before _data, because the initial model reads defaultCountry and
     * property initializers run top to bottom.
     */
    override val countryInfoProvider: CountryInfoProvider = CountryInfoProvider.create(context)

    /**
     * The titles and disclaimer texts are read once, when the view model is built. A null
     * passengerInfo gives an empty name, an empty phone and the default country.
     */
    private val _data = MutableStateFlow(
        UiModelImpl(
            person = PersonField(
                title = resources.getString(R.string.order_form_taxi_name_title),
                value = passengerInfo?.contactName.orEmpty(),
            ),
            phone = PhoneField(
                title = resources.getString(R.string.order_form_taxi_phone_title),
                value = passengerInfo?.phone?.number.orEmpty(),
            ),
            countryInfo = passengerInfo?.phone?.countryInfo ?: countryInfoProvider.defaultCountry,
            submit = StringResource(R.string.confirm_order),
            // A scheduled ride shows its time under the button.
            submitSubtitle = (orderingParamsHolder.orderTime as? OrderTime.Date)?.let { orderTimeFormatter.format(it.date) },
            disclaimerTitle = resources.getString(R.string.order_form_taxi_disclaimer_title),
            disclaimerDescription = resources.getString(R.string.order_form_taxi_disclaimer_description),
        )
    )
    /**
     * This is a read-only view, so only this class changes the model.
     */
    override val data: StateFlow<TaxiFormContract.UiModel> = _data.asStateFlow()

    override fun event(name: String, vararg params: Pair<String, Any?>) {
        // Each parameter value is turned into text with toString, so a null value is sent as
        // "null".
        CoreAnalytics.event(name, params.associate { (key, value) -> key to value.toString() })
    }

    /**
     * MutableStateFlow.update may run its lambda again if the value changes at the same time, so
     * these lambdas only copy and do nothing else.
     */
    override fun personUpdated(newValue: String) = _data.update { it.copy(person = it.person.updateValue(newValue)) }

    override fun phoneUpdated(newValue: String) = _data.update { it.copy(phone = it.phone.updateValue(newValue)) }

    override fun countryUpdated(newValue: CountryInfo) = _data.update { it.copy(countryInfo = newValue) }

    override fun setContact(contact: ContactsHelper.Contact) {
        // A number with its country prefix is split into the country and the rest.
        val country = countryInfoProvider.fromPhoneNumber(contact.phoneNumber)
        // For example, with a matched country whose phoneCode is 49, "+49123456" becomes "123456".
        // When no country matches, the whole number is kept and the current country stays.
        val number = country?.let { contact.phoneNumber.removePrefix("+${it.phoneCode}") } ?: contact.phoneNumber
        _data.update {
            it.copy(
                person = it.person.updateValue(contact.name),
                phone = it.phone.updateValue(number),
                countryInfo = country ?: it.countryInfo,
            )
        }
    }

    /**
     * Stores the rider when both fields are filled; otherwise the order stays for the user.
     */
    override fun save() {
        val model = _data.value
        // A blank name or phone leaves the rider in the holder unchanged.
        if (model.person.value.isBlank() || model.phone.value.isBlank()) return
        // The name is trimmed but the phone is not. A new localId is made on every call, so each
        // save stores a new rider.
        orderingParamsHolder.rider = Rider.OtherPerson(
            name = model.person.value.trim(),
            phoneNumber = Phone(model.countryInfo, model.phone.value).fullNumber,
            localId = UUID.randomUUID().toString(),
        )
    }

    override fun submit() {
        // validate runs before save so that an invalid form stores nothing and shows its errors.
        if (!validate()) return
        // save runs first so the rider is stored before either order path starts.
        save()
        // This runs in viewModelScope, so the call is cancelled if the view model is cleared.
        viewModelScope.launch {
            // A rejected preorder keeps the form open; the taxi order reports its own failures.
            val failed = when (val orderTime = orderingParamsHolder.orderTime) {
                is OrderTime.Date -> createPreOrder(
                    date = orderTime.date,
                    flightNumber = orderTime.flightNumber,
                    orderingParams = orderingParamsHolder.orderingParams.toPreOrderParams(),
                    priceToken = taxiOrderOverviewDataSource.selectedTier.firstOrNull()?.getPriceOffer(orderTime)?.token,
                    selectedTierId = orderingParamsHolder.selectedTierId,
                    projectCode = orderingParamsHolder.projectCode,
                    orderUuid = UUID.randomUUID().toString(),
                ) != null
                else -> {
                    // This result is not checked, so an immediate order always leads to Success.
                    createTaxiOrderUseCase()
                    false
                }
            }
            // A non-null result from createPreOrder counts as a failure and sends nothing.
            if (!failed) uiActions.send(UiActions.Success)
        }
    }

    private fun validate(): Boolean {
        val model = _data.value
        val nameValid = model.person.value.isNotBlank()
        // Both checks run before any error is written, so both messages can appear at once.
        val phoneValid = try {
            // With a null default region, libphonenumber can only parse a number written with its
            // own leading "+" and country code. Any other input throws and counts as invalid.
            phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(Phone(model.countryInfo, model.phone.value).fullNumber, null))
        } catch (e: NumberParseException) {
            false
        }
        // Each error is set or cleared on every run, so a corrected field loses its message.
        _data.update {
            it.copy(
                person = it.person.copy(error = if (nameValid) null else resources.getString(R.string.order_form_taxi_name_error)),
                phone = it.phone.copy(error = if (phoneValid) null else resources.getString(R.string.order_form_taxi_phone_error)),
            )
        }
        return nameValid && phoneValid
    }

    /**
     * passengerInfo is the only argument given at runtime; the DI graph supplies the rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(passengerInfo: PassengerInfo?): TaxiFormViewModel
    }
}
