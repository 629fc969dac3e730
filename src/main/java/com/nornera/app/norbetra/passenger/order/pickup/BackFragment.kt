/*
 * Exposes a replaceable back action that a fragment holds as a mutable property.
 */
package com.nornera.app.norbetra.passenger.order.pickup

interface BackFragment {

    var performBack: (() -> Unit)
}
