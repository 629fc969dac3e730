/*
 * Reads the passenger's current state from OrderingApi on the IO dispatcher, then passes either
 * the AppState or an error to the caller's callbacks on the main thread. A missing app state, an
 * IOException or an HttpException each reach onError. Other exceptions are not caught here.
 */
package com.nornera.app.norbetra.passenger.server.appinit

import com.nornera.app.norbetra.common.server.v3.HttpException
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.await
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.api.client.OrderingApi
import com.norbetra.api.model.value.AppState
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PassengerScope
class PasStateClient @Inject constructor(
        private val serverCallbackService: ServerCallbackService,
        private val orderingApi: OrderingApi
) {

    fun loadPasState(
            onSuccess: (AppState) -> Unit,
            onError: (Throwable) -> Unit) {

        // Each call builds its own scope, and nothing here cancels it, so the callbacks still run
        // after the caller has gone.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // await suspends until the response arrives and surfaces failures as the
                // exceptions caught below.
                val pasStateResponse = orderingApi.currentPasState().await(serverCallbackService)

                val appState = pasStateResponse.appState
                if (appState != null) {
                    withContext(Dispatchers.Main) {
                        onSuccess(appState)
                    }
                } else {
                    // A response without appState counts as a failure, reported with a plain
                    // Throwable.
                    withContext(Dispatchers.Main) {
                        onError(Throwable("no app state"))
                    }
                }

            } catch (e: IOException) {
                // Every callback is switched to Main, so callers may update UI directly.
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            } catch (e: HttpException) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
        }
    }
}
