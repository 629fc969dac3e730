/*
 * Sealed ride kinds: Taxi carries an orderer flag, Delivery adds sender and recipient flags.
 */
package com.norbetra.android.pas.base.rides

sealed interface RideType {

    data class Taxi(val isOrderer: Boolean) : RideType
    data class Delivery(
        val isOrderer: Boolean,
        val isSender: Boolean,
        val isRecipient: Boolean,
    ) : RideType
}
