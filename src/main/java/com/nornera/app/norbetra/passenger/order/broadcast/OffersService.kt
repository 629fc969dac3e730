/*
 * Holds the offers for one order at a time in a state flow and turns both offer models into list
 * items for the broadcast screen. init must set the order id first, and any update for a different
 * order id is ignored. Full lists replace the state, single offers are replaced by id or appended,
 * and withdrawn offers are kept but marked unavailable. Readers get a list sorted by offer time,
 * while the counts read the raw list.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.api.taxi.value.Offer
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.open_api.generated.models.PasOffer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@SingleIn(PassengerGraphScope::class)
class OffersService @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val offerListItemDataFactory: OfferListItemData.Factory,
    private val pasOfferListItemDataFactory: PasOfferListItemDataFactory,
) {

    /**
     * Stays null until init and after clear. While it is null every handler returns early, because
     * no String equals null.
     */
    private var orderId: String? = null
    /**
     * Kept in the order offers arrive. Only the exposed flow is sorted.
     */
    private val _offers = MutableStateFlow(emptyList<BroadcastViewModel.Item.Offer>())

    // Offers are exposed ordered by the time they were made
    val offers: Flow<List<BroadcastViewModel.Item.Offer>> = _offers.map { offers ->
        offers.sortedBy { it.offerAt }
    }

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped.
     */
    val newOfferReceived = MutableSharedFlow<NewOfferReceivedEvent>()

    /**
     * Includes offers marked unavailable by handleOfferDown.
     */
    val offersCount: Int
        get() = _offers.value.count()

    val validOffersCount: Int
        get() = _offers.value.count { it.available }

    /**
     * Clears offers left from an earlier order so they do not mix with the new one.
     */
    internal fun init(orderId: String) {
        this.orderId = orderId
        _offers.value = emptyList()
    }

    internal fun clear() {
        this.orderId = null
        _offers.value = emptyList()
    }

    @Deprecated("")
    fun handleNewOffer(offer: Offer) = handleNewOffer(offer.orderId, toItem(offer))

    fun handleNewOffer(offer: PasOffer) = handleNewOffer(offer.orderId, toItem(offer))

    @Deprecated("")
    fun updateOffers(orderId: String, offers: List<Offer>) {
        if (orderId != this.orderId) return
        // Replaces the whole list, so earlier offers missing from the input are dropped.
        _offers.value = offers.map(::toItem)
    }

    fun updatePasOffers(orderId: String, offers: List<PasOffer>) {
        if (orderId != this.orderId) return
        // Same full replacement as the legacy overload. Here availability comes from
        // PasOffer.active.
        _offers.value = offers.map(::toItem)
    }


    /**
     * Example: the state [A, B] with a new B' that has B's id gives [A, B']. A new C gives [A, B,
     * C].
     */
    private fun handleNewOffer(orderId: String, offer: BroadcastViewModel.Item.Offer) {
        if (orderId != this.orderId) return

        val offers = _offers.value.toMutableList()

        // Replace an offer with the same id, or append it when it is new
        val index = offers.indexOfFirst { it.offerId == offer.offerId }
        if (index < 0) {
            offers.add(offer)
        } else {
            offers[index] = offer
        }

        _offers.value = offers

        // The state is already updated when the event fires. Each emit runs in a new scope on the
        // default dispatcher, so the caller does not wait for collectors.
        CoroutineScope(dispatchers.default).launch {
            newOfferReceived.emit(NewOfferReceivedEvent())
        }
    }

    fun handleOfferDown(orderId: String, offerId: String) {
        if (orderId != this.orderId) return

        // An unknown offer id is ignored. A known one stays in the list, so offersCount stays the
        // same and validOffersCount drops by one.
        val index = _offers.value.indexOfFirst { it.offerId == offerId }
        if (index < 0) return

        val updatedOffer = _offers.value[index].copy(available = false)

        val offers = _offers.value.toMutableList()
        offers[index] = updatedOffer
        _offers.value = offers
    }


    private fun toItem(pasOffer: PasOffer): BroadcastViewModel.Item.Offer {
        return BroadcastViewModel.Item.Offer(
            offerId = pasOffer.offerId,
            data = pasOfferListItemDataFactory.createData(pasOffer),
            available = pasOffer.active,
            offerAt = pasOffer.offerAt,
        )
    }

    /**
     * A legacy offer counts as available only when it has no downReason.
     */
    private fun toItem(offer: Offer): BroadcastViewModel.Item.Offer {
        return BroadcastViewModel.Item.Offer(
            offerId = offer.offerId,
            data = offerListItemDataFactory.createData(offer),
            available = offer.downReason == null,
            offerAt = offer.offerAt.toInstant(),
        )
    }
}
