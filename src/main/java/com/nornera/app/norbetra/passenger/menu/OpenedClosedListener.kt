/*
 * Callback interface with one hook for the menu opening and one for it closing.
 */
package com.nornera.app.norbetra.passenger.menu

interface OpenedClosedListener {

    fun onMenuOpened()
    fun onMenuClosed()

}
