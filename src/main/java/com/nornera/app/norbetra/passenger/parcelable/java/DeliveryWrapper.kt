/*
 * Carries the five text fields of a Delivery in a Parcelable data class so they can be passed in a
 * Bundle or Intent. toWrapper copies the fields out of a Delivery, and toSource builds a new
 * Delivery from them.
 */
package com.nornera.app.norbetra.passenger.parcelable.java

import android.os.Parcelable

import com.nornera.api.taxi.value.Delivery

import kotlinx.parcelize.Parcelize

fun Delivery.toWrapper() = DeliveryWrapper(this.recipientName,
    this.recipientPhone,
    this.noteForDriver,
    this.senderName,
    this.senderPhone)

@Parcelize
data class DeliveryWrapper(
        private val recipientName: String?,

        private val recipientPhone: String?,

        private val noteForDriver: String?,

        private val senderName: String?,

        private val senderPhone: String?
) : Parcelable {
    // Each call returns a fresh Delivery, so callers can change it without touching the wrapper.
    fun toSource() = Delivery().also {
        it.recipientName = recipientName
        it.recipientPhone = recipientPhone
        it.noteForDriver = noteForDriver
        it.senderName = senderName
        it.senderPhone = senderPhone
    }
}
