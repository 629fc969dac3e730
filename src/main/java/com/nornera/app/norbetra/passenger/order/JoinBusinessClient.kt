/*
 * Joins the passenger to their business account on the server, then reloads the passenger state so
 * local data reflects the change. Two lazily built Completables make the network calls through
 * ServerCallbackService callbacks. joinCorporateRx chains them so the reload runs only after the
 * join completes.
 */
package com.nornera.app.norbetra.passenger.order

import com.nornera.api2.taxi.OrderingApi
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.api.taxi.value.PassengerState
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.open_api.generated.models.PayerType
import io.reactivex.Completable
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class JoinBusinessClient @Inject constructor(private val orderingApi: OrderingApi,
                                             private val passenger: Passenger,
                                             private val passengerState: AndPassengerState,
                                             private val userManagementApi: UserManagementApi,
                                             private val serverCallbackService: ServerCallbackService,
                                             private val passengerPreferencer: BasePasPreferencer,
                                             private val payersRepository: PayersRepository) {

	/**
	 * Completable.create defers the call, so each subscription sends a new corporateOk request; a
	 * null userId throws inside the create block, and RxJava reports that as this Completable's
	 * error.
	 */
	private val joinCorporateRx = Completable.create { emitter ->
		userManagementApi.corporateOk(passenger.userId!!)
				.enqueue(serverCallbackService.getCallback(object : ServerCallback<Unit> {
					// Completion is signalled only from onSuccess, after the corporate payer is
					// selected and the stored join-dialog value is cleared. A failure ends it with the
					// error.
					override fun onSuccess(response: Unit?) {
						super.onSuccess(response)
						payersRepository.selectPayer(PayerType.CORPORATE)
						passengerPreferencer.lastShownJoinCorporateDialog = null
						emitter.onComplete()
					}

					override fun onFailure(t: Throwable) {
						emitter.tryOnError(t)
					}
				}, true))
	}

	/**
	 * Fetches the passenger state and stores it in the shared AndPassengerState before completing,
	 * so subscribers see the updated state once this finishes.
	 */
	private val reloadPassengerStateRx = Completable.create { emitter ->
		orderingApi.getPassengerState(passenger.userId).enqueue(serverCallbackService.getCallback(object : ServerCallback<PassengerState> {
			override fun onSuccess(response: PassengerState?) {
				super.onSuccess(response)
				passengerState.setPassengerState(response!!)
				emitter.onComplete()
			}

			override fun onFailure(t: Throwable) {
				emitter.tryOnError(t)
			}
		}, true))
	}

	/**
	 * Fire-and-forget variant: the result of the join is not observed by the caller, and a
	 * failure is dropped here.
	 */
	fun joinCorporate() {
		// The call resolves to the function rather than the property, so this runs both the join
		// and the reload.
		joinCorporateRx()
				.subscribe({}, {})
	}

	fun joinCorporateRx(): Completable {
		// andThen subscribes to the reload only after the join completes; a join failure ends the
		// chain without reloading.
		return joinCorporateRx.andThen(reloadPassengerStateRx)
	}
}
