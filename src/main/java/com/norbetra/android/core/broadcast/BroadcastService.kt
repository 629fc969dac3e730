/*
 * Contract for one order's broadcast: callers send commands (init, cancel, select offer, add tip)
 * and observe flows, where dataFlow holds the latest BroadcastData snapshot or null and the other
 * flows carry separate events.
 */
package com.norbetra.android.core.broadcast

import com.norbetra.android.core.utils.StoppableService
import com.norbetra.android.open_api.generated.models.Auction
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.generated.models.TaxiOffer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Instant

interface BroadcastService : StoppableService {
    fun init()
    /**
     * afterCancelAction is nullable, so a cancel may request none of the follow-up actions.
     */
    fun cancelOrder(failCancellationSilently: Boolean, afterCancelAction: AfterCancelAction?)
    fun onBroadcastScreenVisibleChanged(visible: Boolean)

    suspend fun selectOffer(offerId: String)
    /**
     * Suspending, so it must run in a coroutine; the outcome comes back as a Boolean.
     */
    suspend fun addTip(amount: Int): Boolean

    val selectedOfferId: Flow<String?>
    val finishEvent: Flow<BroadcastFinishEvent>
    val showTipPrompt: Flow<Unit>
    val dataFlow: StateFlow<BroadcastData?>
    val gPayOutageDataFlow: Flow<GPayOutageData>

    /**
     * Offers and order are always present, while auction, gPayData and promisedTip may each be
     * absent from a snapshot.
     */
    data class BroadcastData(
        val offers: ImmutableList<TaxiOffer>,
        val order: PasTaxiOrder,
        val auction: Auction?,
        val gPayData: GPayData?,
        val promisedTip: PromisedTip?
    )

    data class GPayData(
        val price: Money,
        val originalPrice: Money,
        val paymentEligibleUntil: Instant
    )

    enum class AfterCancelAction {
        SURVEY_IF_AVAILABLE, GOOGLE_PAY_ERROR, GOOGLE_PAY_TIMEOUT, ORDER_CANCELLED_MESSAGE
    }
}
