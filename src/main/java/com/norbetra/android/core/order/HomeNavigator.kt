/*
 * Holds the home flow's navigation state as one shared instance per core graph and sends one-off
 * events to whoever collects them. It keeps a Compose-observed back stack of serializable Screen
 * keys, starting at Home. It also has a small buffered channel of SideEffect values, exposed as a
 * Flow. Parameter types for screens and payment selection are nested here so callers build them
 * through this type.
 */
package com.norbetra.android.core.order

import android.os.Parcelable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.navigation3.BaseNavigator3
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.open_api.generated.models.EliteOrderConfirmationDialog
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.time.ZonedDateTime
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.parcelize.Parcelize
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A single instance per CoreGraphScope graph means every injector shares the same back stack and
 * channel.
 */
@SingleIn(CoreGraphScope::class) @Inject
class HomeNavigator : BaseNavigator3<HomeNavigator.Screen>() {

    /**
     * With DROP_OLDEST, trySend never suspends or fails for lack of room. A sixth uncollected
     * effect evicts the oldest: six openCustomTab calls before anyone collects leave only the last
     * five.
     */
    private val _sideEffect = Channel<SideEffect>(capacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * receiveAsFlow hands each effect to exactly one collector. With two collectors the effects
     * are split between them, not duplicated.
     */
    val sideEffect: Flow<SideEffect> = _sideEffect.receiveAsFlow()

    /**
     * The list is a snapshot state list, so pushes and pops trigger recomposition.
     */
    override val backstack: SnapshotStateList<Screen> = mutableStateListOf(Screen.Home)

    override fun onFinished() {
        // Finished is the newest element, so it stays in the buffer even when full; older pending
        // effects are dropped first.
        _sideEffect.trySend(element = SideEffect.Finished)
    }

    fun openCustomTab(url: String) {
        // The url is passed on unchanged; opening it is left to the collector.
        _sideEffect.trySend(SideEffect.OpenCustomTab(url = url))
    }

    /**
     * Data-class screens compare by value, so two RideChat keys with the same rideId are equal
     * entries.
     */
    @Serializable
    sealed class Screen : NavKey {
        @Serializable data object Home : Screen()

        @Serializable data object Profile : Screen()

        @Serializable data object FavoriteDrivers : Screen()

        @Serializable data object Chat : Screen()

        @Serializable data class RideChat(val rideId: String) : Screen()

        @Serializable data object Safety : Screen()

        @Serializable data object About : Screen()

        @Serializable data object Referral : Screen()

        @Serializable data object Debug : Screen()

        @Serializable data object Help : Screen()

        @Serializable data class WebView(val url: String, val title: String, val useCloseIcon: Boolean = true) : Screen()

        @Serializable data class Rides(val mode: RidesMode) : Screen()

        @Serializable data class PreorderConfirm(val params: PreorderConfirmParams) : Screen()

        @Serializable data class PayerProfiles(val params: PayerProfilesParams) : Screen()

        @Serializable data class PayerProfilesDialog(val params: PayerProfilesParams) : Screen()

        @Serializable data class NamedPlaceEdit(val namedPlace: NamedPlace) : Screen()
    }

    @Serializable sealed class PayerProfilesParams {
        @Serializable data class Global(
            val acceptedInvite: CompanyInvite? = null,
            val inviteToAccept: CompanyInvite? = null,
        ) : PayerProfilesParams()

        @Serializable data class Order(
            val profileIdToSwitchTo: String? = null,
            val selectedTierId: String?,
            val promoCodeClaimEligibleForSelectedTier: Boolean?,
            @Contextual val preorderDate: ZonedDateTime?,
        ) : PayerProfilesParams()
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

    sealed interface PreorderConfirmParams {
        data class TaxiOrDeliveryPreorderConfirmParams(val rideId: String) : PreorderConfirmParams
        data class ElitePreorderConfirmParams(
            val order: PasTaxiOrder,
            val eliteConfirmation: EliteOrderConfirmationDialog,
        ) : PreorderConfirmParams
    }

    sealed class SideEffect {
        data object Finished : SideEffect()
        data class OpenCustomTab(val url: String) : SideEffect()
    }
}
