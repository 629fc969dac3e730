/*
 * Backs the delivery details form by keeping the sender, receiver, disclaimer, confirm button and
 * project-code sheet data in one MutableStateFlow, which is exposed read-only as `data`. Edits to
 * each person go through their own PersonUpdater, whose callback rewrites only that person's half
 * of the model. The tier and project-code streams from the overview and params repositories are
 * collected into the same model for the lifetime of viewModelScope. Submit saves the form into
 * OrderingParamsRepository, takes the fixed price token from the selected delivery tier, and maps
 * each create-order result to an output event, a price reload or a failure dialog. Validation is
 * separate: it only sets error flags and returns whether all four fields pass.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.DeliveryOverviewTierData
import com.norbetra.android.open_api.generated.models.FixedOverviewPrice
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.overview.components.ProjectCodeBSData
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.pas.feature.order.overview.form.CreateDeliveryOrderUseCase
import com.norbetra.android.pas.feature.order.params.DeliveryParams
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.PersonParams
import com.norbetra.android.pas.feature.order.params.Phone
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@AssistedInject
class DeliveryFormViewModel(
	@Assisted storedData: DeliveryParams?,
	private val orderNavigator: OrderNavigator,
	private val phoneNumberUtil: PhoneNumberUtil,
	private val orderingParamsRepository: OrderingParamsRepository,
	private val createDeliveryOrderUseCase: CreateDeliveryOrderUseCase,
	private val orderOverviewRepository: OrderOverviewRepository,
	private val orderOutputFlow: OrderOutputFlow,
	private val upcomingRidesRepository: UpcomingRidesRepository,
	override val contactsHelper: ContactsHelper,
	context: Context,
	config: OrderComponentConfig,
) : ViewModel(), DeliveryFormContract {

	// Order request id, regenerated after every submit attempt
	private var uuid = UUID.randomUUID().toString()

	private val resources = context.resources

	override val countryInfoProvider = CountryInfoProvider.create(context)

	/**
	 * Must stay declared above _data, because initialUiModel runs while _data is being initialized
	 * and passes this object into the sender model. The callback applies the change inside
	 * _data.update, so a concurrent receiver edit is not overwritten.
	 */
	private val senderActions: DeliveryFormContract.PersonActions = PersonUpdater(config, countryInfoProvider) { updateFunction ->
		_data.update { data -> data.copy(sender = updateFunction(data.sender)) }
	}

	/**
	 * Same as senderActions, but the callback rewrites only the receiver; it too must be
	 * initialized before _data.
	 */
	private val receiverActions: DeliveryFormContract.PersonActions = PersonUpdater(config, countryInfoProvider) { updateFunction ->
		_data.update { data -> data.copy(receiver = updateFunction(data.receiver)) }
	}

	private val _data: MutableStateFlow<UiModelImpl> = MutableStateFlow(initialUiModel(storedData))

	/**
	 * Shared eagerly with a null start, so selectedTier.value in submit holds the latest tier
	 * emitted so far, or null if none has arrived.
	 */
	private val selectedTier = orderOverviewRepository.selectedTier
		.stateIn(viewModelScope, SharingStarted.Eagerly, null)

	override val data: StateFlow<DeliveryFormContract.UiModel>

    init {
		data = _data.asStateFlow()

        FirstScreenAnalytics.event("deliveryDetailsForm")

        // Each delivery tier replaces the disclaimer with its details separated by blank lines, or
        // an empty string when there are none. It also replaces the initial confirm button with
        // the tier's own title and subtitle.
        selectedTier.filterIsInstance<DeliveryOverviewTierData>().filterNotNull().onEach { tier ->
			val details = tier.deliveryDetails?.joinToString("\n\n") ?: ""
			_data.update { it.copy(disclaimer = details, button = DeliveryFormContract.ConfirmButton(tier.confirmationTitle, tier.confirmationSubtitle)) }
		}.launchIn(viewModelScope)

		// Emits only once both sources have produced a value. The sheet data is null whenever the
		// overview carries no project-code configuration, and distinctUntilChanged skips repeats
		// of either input.
		combine(
			orderOverviewRepository.overviewData
				.map { it?.sharedData?.projectCodesConfiguration }
				.distinctUntilChanged(),
			orderingParamsRepository.paramsFlow
				.map { it.projectCode }
				.distinctUntilChanged(),
		) { projectCodes, projectCode ->
			if (projectCodes != null) ProjectCodeBSData(projectCode, projectCodes) else null
		}
			.onEach { newData ->  _data.update { it.copy(projectCodeBSData = newData) } }
			.launchIn(viewModelScope)
    }

	// Reloads the price every 20 minutes for as long as the caller stays active
	override suspend fun startPriceUpdate() {
        // The first reload happens only after 20 minutes, not at once. The loop never returns
        // normally and ends only when the calling coroutine is cancelled.
        while (true) {
            delay(TimeUnit.MINUTES.toMillis(20L))
            orderOverviewRepository.loadData()
        }
    }

	private fun resetAndLoadPrice() {
		// Runs in its own coroutine, so submit does not wait for the reload. reset comes before
		// loadData so stale tier data is cleared first.
		viewModelScope.launch {
			orderOverviewRepository.reset()
			orderOverviewRepository.loadData()
		}
	}

	override fun submit(projectCode: String?) {
		// Stored synchronously, before the coroutine starts, so it is saved even if the launch is
		// cancelled.
		orderingParamsRepository.projectCode = projectCode
		viewModelScope.launch {
			try {
				_data.update { it.copy(sendingData = true) }
				// Persists the current form first, so the repository holds the entered sender and
				// receiver whatever the outcome.
				save()
				val tier = selectedTier.value

				val price = (tier as? DeliveryOverviewTierData)?.price
				// The token is null when there is no tier, the tier is not a delivery tier, or its
				// price is not fixed; any of these leads to the MISSING_PRICE branch.
				val token = (price as? FixedOverviewPrice)?.token

				if (token != null) {
					FirstScreenAnalytics.event("onBroadcastBroadcast")
					// A null result changes nothing on screen; the finally block still clears
					// sendingData and replaces the id.
					createDeliveryOrderUseCase(token, uuid)?.let { state ->
						when (state) {
							is CreateDeliveryOrderUseCase.State.OrderCreated -> {
								val orderId = state.orderId
								orderOutputFlow.emit(
									OrderOutputEvent.DeliveryRideCreated(orderId, state.showConfirmationDialog)
								)
								upcomingRidesRepository.refreshData()
							}
							is CreateDeliveryOrderUseCase.State.InvalidEstimatedPrice -> {
								// The reload is launched before the dialog is shown, so a fresh
								// price can arrive while the user reads it.
								resetAndLoadPrice()
								_data.update { it.copy(showDialogForFailureReason = FailureReason.INVALID_PRICE) }
							}
							is CreateDeliveryOrderUseCase.State.InvalidPhoneNumber -> {
								// The result does not say which number was rejected, so both phone
								// fields are flagged.
								_data.update {
									it.copy(
										sender = it.sender.copy(phoneError = true),
										receiver = it.receiver.copy(phoneError = true),
									)
								}
							}
							is CreateDeliveryOrderUseCase.State.OrderLimitExceeded -> {
								_data.update { it.copy(showDialogForFailureReason = FailureReason.ORDER_LIMIT_EXCEEDED) }
							}
							is CreateDeliveryOrderUseCase.State.GPayFailed -> {
								_data.update { it.copy(showDialogForFailureReason = FailureReason.GOOGLE_PAY_FAILED) }
								// Logged under the simple class name of StartGooglePayUseCase.
								val logKey = StartGooglePayUseCase::class.java.simpleName
								Logger.datadog(logKey, "GooglePay failed shown from DeliveryFormDialog")
								resetAndLoadPrice()
							}
							is CreateDeliveryOrderUseCase.State.GPayOutage -> {
								_data.update { it.copy(showDialogForFailureReason = FailureReason.GOOGLE_PAY_OUTAGE) }
								resetAndLoadPrice()
							}
							is CreateDeliveryOrderUseCase.State.CreateOrderFailed -> {
								_data.update { it.copy(showDialogForFailureReason = FailureReason.GENERAL) }
							}
						}
					}
				} else {
					resetAndLoadPrice()
					_data.update { it.copy(showDialogForFailureReason = FailureReason.MISSING_PRICE) }
				}
			} finally {
				// Runs after every attempt, including exceptions and null results, so a retry
				// always sends a new request id.
				uuid = UUID.randomUUID().toString()
				_data.update { it.copy(sendingData = false) }
			}
		}
    }

	override fun saveAndClose() {
        save()
        close()
    }

    /**
     * Notes are trimmed, and blank notes become null; for example, " gate 3 " becomes "gate 3" and
     * " " becomes null. Names and phone numbers are stored as typed.
     */
    private fun save() {
        val data = _data.value
		val sender = PersonParams(
			name = data.sender.name,
			phone = Phone(data.sender.countryInfo, data.sender.phoneNumber),
			note = data.sender.note?.trim()?.takeIf { it.isNotBlank() },
		)
		val receiver = PersonParams(
			name = data.receiver.name,
			phone = Phone(data.receiver.countryInfo, data.receiver.phoneNumber),
			note = data.receiver.note?.trim()?.takeIf { it.isNotBlank() },
		)
        orderingParamsRepository.deliveryParams = DeliveryParams(sender, receiver)
    }

	override fun validate(): Boolean {
		// All four checks read the same snapshot before one update writes every flag, so the flags
		// and the returned value agree.
		val isSenderNameValid = isNameValid(data.value.sender)
        val isSenderPhoneValid = isPhoneValid(data.value.sender)
		val isReceiverNameValid = isNameValid(data.value.receiver)
        val isReceiverPhoneValid = isPhoneValid(data.value.receiver)
        _data.update {
            it.copy(
                sender = it.sender.copy(
                    nameError = !isSenderNameValid,
                    phoneError = !isSenderPhoneValid,
                ),
				receiver = it.receiver.copy(
					nameError = !isReceiverNameValid,
					phoneError = !isReceiverPhoneValid,
				),
            )
        }
		return isSenderNameValid && isSenderPhoneValid && isReceiverNameValid && isReceiverPhoneValid
    }

	/**
	 * Clearing the reason hides whichever failure dialog is showing.
	 */
	override fun dismissFailedDialog() = _data.update { it.copy(showDialogForFailureReason = null) }

	private fun close() {
        orderNavigator.back()
    }

	private fun isNameValid(person: DeliveryFormContract.PersonEditable): Boolean = person.name.isNotBlank()

	private fun isPhoneValid(person: DeliveryFormContract.PersonEditable): Boolean {
		return try {
			// The string is built in international form, so no default region is needed; for
			// example, phone code 49 and number "1512345678" give "+491512345678". A parse failure
			// counts as invalid.
			val number = phoneNumberUtil.parse("+${person.countryInfo.phoneCode}${person.phoneNumber}", null)
			phoneNumberUtil.isValidNumber(number)
		} catch (ex: NumberParseException) {
            false
        }
	}

	private fun initialUiModel(storedData: DeliveryParams?): UiModelImpl {
		// Requires a pickup and at least one delivery destination in the stops; otherwise last()
		// or !! throws while the view model is being built. The last delivery destination is the
		// one shown.
		val destination = orderingParamsRepository.stops.getDestinationsForType(OverviewServiceType.DELIVERY).last()
		val pickupPlaceName = orderingParamsRepository.stops.pickup!!.shortName()
		val destinationPlaceName = destination.shortName()
		return UiModelImpl(
			pickup = pickupPlaceName,
			destination = destinationPlaceName,
			sender = storedData?.sender.asPersonEditable(senderActions),
			receiver = storedData?.receiver.asPersonEditable(receiverActions),
			disclaimer = "",
			button = DeliveryFormContract.ConfirmButton(resources.getString(R.string.confirm_order), null),
			showDialogForFailureReason = null,
			projectCodeBSData = null
		)
	}

	/**
	 * With no stored person, this gives an empty name and phone, the provider's default country
	 * and no note.
	 */
	private fun PersonParams?.asPersonEditable(actions: DeliveryFormContract.PersonActions) = PersonEditableImpl(
		name = this?.name ?: "",
		phoneNumber = this?.phone?.number ?: "",
		countryInfo = this?.phone?.countryInfo ?: countryInfoProvider.defaultCountry,
		note = this?.note,
		functionalDelegate = actions,
	)

	/**
	 * Passes the stored delivery params through as the one assisted argument; the other
	 * dependencies come from injection.
	 */
	@AssistedFactory
	fun interface Factory {
		fun create(storedData: DeliveryParams?): DeliveryFormViewModel
	}
}
