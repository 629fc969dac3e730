/*
 * Queues top-level screen requests in a bounded channel and exposes them as a flow for whoever
 * collects navigation. Calling the instance or navigate offers each given screen in argument order
 * without suspending. Screen lists the destinations and their arguments, and SelectPaymentParams
 * is Parcelable through @Parcelize.
 */
package com.norbetra.android.pas.base.order

import android.os.Parcelable
import com.nornera.app.norbetra.common.util.StringHolder
import com.norbetra.android.basepas.di.BasePasScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.parcelize.Parcelize

/**
 * Navigator for top level navigation
 */
@BasePasScope
class HomeNavigator @Inject constructor() {

    /**
     * Buffers up to five screens. Once it is full, each send drops the oldest pending screen, so
     * six sends before any collection lose the first one.
     */
    private val _action = Channel<Screen>(5, BufferOverflow.DROP_OLDEST)

    /**
     * Each screen goes to only one collector, so several collectors would split the screens
     * between them rather than each receiving all of them.
     */
    val action: Flow<Screen> = _action.receiveAsFlow()

    operator fun invoke(vararg screen: Screen) {
        navigate(*screen)
    }

    fun navigate(vararg screen: Screen) {
        // With DROP_OLDEST, trySend neither suspends nor fails on a full buffer, so this works
        // outside coroutines.
        screen.forEach { _action.trySend(it) }
    }

    sealed class Screen {

        /**
         * Screen with history of rides
         */
        data object Rides : Screen()

        /**
         * Default home screen
         */
        data object Home : Screen()

        data object NewOrder : Screen()

        /**
         * Ride detail screen
         *
         * @param rideId ride id to see details for
         * @param animate whether to animate these details
         */
        data class RideDetail(val rideId: String, val animate: Boolean = false) : Screen()

        /**
         * Page displayed in a web view
         */
        data class WebViewDetail(
            val url: String,
            val title: StringHolder,
            val shareButton: Boolean,
            val animate: Boolean = false
        ) : Screen()

        data class SelectPayment(val params: SelectPaymentParams) : Screen()

        data class ConfirmRide(val rideId: String, val showDescription: Boolean) : Screen()

        data class CustomTab(val url: String) : Screen()

        data class AddPaymentCard(val payerId: String) : Screen()
    }

    sealed class SelectPaymentParams : Parcelable {

        @Parcelize
        data class Order(
            val enterProjectCode: Boolean = false,
            val googlePayUnavailableForRegion: Boolean = false,
        ) : SelectPaymentParams()

        @Parcelize
        data object SideMenu : SelectPaymentParams()
    }
}
