/*
 * Add callback: sends the "onNewModalOrderOpen" event to the contract first, then calls
 * onAddClick.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

private class RidesMenuBarAddAction(
    private val contract: RidesMenuBarContract
) : () -> Unit {
    override fun invoke() {
        contract.event("onNewModalOrderOpen")
        contract.onAddClick()
    }
}
