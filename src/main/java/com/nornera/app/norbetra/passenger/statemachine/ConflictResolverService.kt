package com.nornera.app.norbetra.passenger.statemachine

import android.location.Location
import android.os.Handler
import com.nornera.api.taxi.entity.Ride
import com.nornera.api.taxi.value.PassengerClientState
import com.nornera.api.taxi.value.PassengerState
import com.nornera.api.taxi.value.PassengerStateCheck
import com.nornera.api.taxi.value.Payment
import com.nornera.api.taxi.value.Position
import com.nornera.api.taxi.value.TracePoint
import com.nornera.api2.taxi.OrderingApi
import com.norbetra.android.core.app.App
import com.nornera.app.norbetra.common.event.DrivenDistanceChangedEvent
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.common.model.AndRide
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.event.OrderStateChangedEvent
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.notifications.PassengerNotificator
import com.google.gson.Gson
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.time.ServerTime
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.rx2.rxMaybe
import java.util.Date
import javax.inject.Inject
import dev.zacsweers.metro.Provider

@PassengerScope
class ConflictResolverService @Inject constructor(
	private val handler: Handler,
	private val orderingApi: OrderingApi,
	private val passenger: Passenger,
	private val serverCallbackService: ServerCallbackService,
	private val andPassengerState: AndPassengerState,
	private val gson: Gson,
	private val passengerNotificator: PassengerNotificator,
	private val analytics: Analytics,
	private val preferencer: Preferencer,
	private val locationProvider: LocationProvider,
	private val serverTime: ServerTime,
	private val passengerStateMachineProvider: Provider<PassengerStateMachine>,
	private val app: App
) {
	private var shouldCheckState = false
	private val rideStateCheckRunnable = RideStateCheckRunnable()
	var rideStateChanged = false
	private var locationDisposable: Disposable? = null

	private val passengerStateMachine: PassengerStateMachine
		get() = passengerStateMachineProvider()

	fun startRideStateCheck() {
		shouldCheckState = true
		handler.removeCallbacks(rideStateCheckRunnable)
		// The delay is 15 * 1000 = 15000 ms. Removing the runnable first keeps at most one check
		// pending, however often this is called.
		handler.postDelayed(rideStateCheckRunnable, (15 * 1000).toLong())
	}

	fun stopRideStateCheck() {
		shouldCheckState = false
		handler.removeCallbacks(rideStateCheckRunnable)
		// Clearing the flag stops the reschedule in onPostExecute, which ends the polling chain.
		locationDisposable?.dispose()
	}

	fun getConflictResolver(serverState: PassengerState): ConflictResolver {
		val appRide = andPassengerState.currentRide
		val serverRide = serverState.currentRide

		// A ride missing on either side cannot be reconciled step by step, so the whole state is
		// restarted.
		if (appRide == null || serverRide == null) {
			return FatalConflictResolver(serverState)
		}

		return if (appRide.state != serverRide.state) {
			RideStateConflictResolver(appRide.state, serverState)
		} else {
			// The states match but the server still reported NOT_OK, so no single transition can
			// repair it.
			FatalConflictResolver(serverState)
		}
	}

	interface ConflictResolver {
		fun resolveConflict()
	}

	inner class RideStateCheckRunnable : Runnable {
		override fun run() {
			// Cleared at the start of each check. If anything sets it before the server state
			// arrives, that snapshot is treated as stale and not resolved.
			rideStateChanged = false

			// Drops any location request still in flight, so a late result cannot send a second
			// check.
			locationDisposable?.dispose()
			locationDisposable = rxMaybe { locationProvider.getLastLocation() }
					.subscribeBy(
							onSuccess = { checkClientState(it) },
							onError = { checkClientState(null) },
							onComplete = { checkClientState(null) }
					)
		}

		private fun checkClientState(location: Location?) {
			val request = orderingApi.checkClientState(passenger.userId, buildCurrentState(location))
			request.enqueue(serverCallbackService.getCallback(object : ServerCallback<PassengerStateCheck> {
				override fun onSuccess(response: PassengerStateCheck?) {
					val currentRide = andPassengerState.currentRide

					if (response!!.taxameter != null && currentRide != null) {
						currentRide.taxameter = response.taxameter
						App.busPost(DrivenDistanceChangedEvent())
					}

					// PANIC restarts the state machine directly, without comparing states.
					if (response.status == "PANIC") {
						passengerStateMachine.restart()

					} else if (response.status == "NOT_OK") {
						val serverStateRequest = orderingApi.getPassengerState(passenger.userId)
						val callback = object : ServerCallback<PassengerState> {
							override fun onSuccess(response: PassengerState?) {
								// Read when the response arrives, not when the request was sent.
								val rideStateChanged = rideStateChanged

								if (!rideStateChanged) {
									getConflictResolver(response!!).resolveConflict()
								}
							}
						}
						serverStateRequest.enqueue(serverCallbackService.getCallback(callback))
					}
				}

				override fun onPostExecute() {
					if (shouldCheckState) {
						startRideStateCheck()
					}

				}
			}))
		}
	}

	private inner class FatalConflictResolver(var serverState: PassengerState) : ConflictResolver {

		override fun resolveConflict() {
			logStatesAndRestart(serverState)
		}
	}

	private inner class RideStateConflictResolver(private val appRideState: Ride.State, private val serverPassengerState: PassengerState) : ConflictResolver {
		/**
		 * The non-null assertion holds because getConflictResolver only builds this resolver when
		 * the server ride is non-null.
		 */
		private val serverRideState: Ride.State = serverPassengerState.currentRide?.state!!

		override fun resolveConflict() {
			if (isOneStep) {
				fixRide()
			} else {
				logStatesAndRestart(serverPassengerState)
			}
		}

		// Only a single state transition ahead on the server side can be applied locally
		private val isOneStep: Boolean
			get() = when (appRideState) {
				// For example, app WAITING and server FINISHED is two steps apart, so it falls to
				// a full restart.
				Ride.State.CREATED -> serverRideState == Ride.State.WAITING || serverRideState == Ride.State.CANCELLED
				Ride.State.WAITING -> serverRideState == Ride.State.CANCELLED || serverRideState == Ride.State.POB
				Ride.State.POB -> serverRideState == Ride.State.CANCELLED || serverRideState == Ride.State.FINISHED
				else -> false
			}

		private fun fixRide() {
			// The server state is adopted first, so currentRide below is the server's ride.
			andPassengerState.setPassengerState(serverPassengerState)
			val currentRide = andPassengerState.currentRide!!.let(AndRide::fromRide)
			when (serverRideState) {
				Ride.State.WAITING -> {
					App.busPost(OrderStateChangedEvent())
					passengerNotificator.updateOnGoingNotificationSilent()
					analytics.trackRideStateChange()
				}
				Ride.State.POB -> {
					App.busPost(DrivenDistanceChangedEvent())
					passengerNotificator.updateOnGoingNotificationSilent()
					App.busPost(OrderStateChangedEvent())
					analytics.trackRideStateChange()
				}
				Ride.State.FINISHED -> {
					// The payment condition below reads the state machine's state after this
					// transition, so moving this line changes the outcome.
					passengerStateMachine.onRateRide.trigger()
					App.busPost(OrderStateChangedEvent())
					passengerNotificator.updateOnGoingNotificationSilent()
					// A cash ride always counts as paid. A card ride counts as paid only when its
					// payment is not IN_PROCESS and the machine is not in
					// RATE_DRIVER_AFTER_PAYMENT.
					if (!currentRide.isPayWithCard ||
							(currentRide.payment.state != Payment.State.IN_PROCESS &&
							passengerStateMachine.state != passengerStateMachine.RATE_DRIVER_AFTER_PAYMENT)) {
						passengerStateMachine.onRidePaymentProcessed.trigger()
					}
					analytics.trackRideStateChange()
				}
				else -> {
				}
			}
		}
	}

	private fun logStatesAndRestart(serverState: PassengerState) {
		// Cancels the pending check so it cannot run against the state being discarded.
		handler.removeCallbacks(rideStateCheckRunnable)

		val appState = andPassengerState.logInfo
		val serverJson = gson.toJson(serverState)
		val logData = HashMap<String, String>()
		logData["SERVER_STATE"] = serverJson
		logData["APP_STATE"] = appState
		Logger.warn("FATAL_PAS_STATE_CONFLICT", logData)

		passengerStateMachine.restart()
	}

	private fun buildCurrentState(location: Location?): PassengerClientState {
		val state = PassengerClientState()
		val currentRide = andPassengerState.currentRide

		if (currentRide != null) {
			state.rideId = currentRide.id
			state.rideState = currentRide.state
			val payment = currentRide.payment
			state.paymentState = payment?.state
		}

		location?.let {
			val point = TracePoint()
			val position = Position()
			position.lat = it.latitude
			position.lon = it.longitude
			// Accuracy is truncated toward zero, so 12.8 becomes 12.
			position.precision = it.accuracy.toInt()
			point.location = position
			point.timestamp = Date(serverTime.timeMillis())
			state.position = point
		}

		state.timestamp = Date(serverTime.timeMillis())

		return state
	}
}
