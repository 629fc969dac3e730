/*
 * Models who an order is for: the user, or another person whose details are either missing or
 * filled in. Only ValidOtherPerson returns non-null data.
 */
package com.norbetra.android.pas.feature.order.params

interface Passenger {
    val isOtherPerson: Boolean
    val data: PassengerInfo?

    object EmptyOtherPerson : Passenger {
        override val isOtherPerson: Boolean = true
        override val data: Nothing? = null
    }

    data class ValidOtherPerson(val info: PassengerInfo) : Passenger {
        override val isOtherPerson: Boolean = true
        override val data: PassengerInfo = info
    }

    data class Me(val otherPerson: PassengerInfo?) : Passenger {
        override val isOtherPerson: Boolean = false
        /**
         * Data stays null even when otherPerson is set, so that person's details are reached only
         * through otherPerson.
         */
        override val data: Nothing? = null
    }
}
