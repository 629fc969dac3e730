/*
 * Carries a taxi order through Android parcels: Parcelize generates the code that writes each
 * constructor property, and toSource rebuilds the API order, converting pickup and destination
 * through their own wrappers.
 */
package com.nornera.app.norbetra.passenger.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.taxi.order.OrderType
import com.norbetra.api.model.taxi.order.PasTaxiOrder
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
data class PasTaxiOrderWrapper(
    private val orderId: String,
    private val requestedPickupAt: Instant?,
    private val pickup: PositionWrapper?,
    private val destination: PositionWrapper?,
    private val type: OrderType?,
    private val specialRequests: List<String>,
    private val payerId: String,
    private val paymentType: String?,
    private val projectCode: String?,
) : Parcelable {

    /**
     * Arguments follow the PasTaxiOrder constructor order, and a null pickup or destination stays
     * null.
     */
    fun toSource(): PasTaxiOrder =
    PasTaxiOrder(orderId, requestedPickupAt, pickup?.toSource(), destination?.toSource(), type, specialRequests, payerId, paymentType, projectCode)

}
