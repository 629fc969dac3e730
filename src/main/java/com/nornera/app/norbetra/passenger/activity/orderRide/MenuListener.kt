package com.nornera.app.norbetra.passenger.activity.orderRide

/** Interface for menu stateful handling */
interface MenuListener {

    /** Enable the menu */
    fun enableMenu()

    /** Disable the menu */
    fun disableMenu()
}
