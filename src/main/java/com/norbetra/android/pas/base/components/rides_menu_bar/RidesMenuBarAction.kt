/*
 * A callback object whose invoke body is empty, so it performs no action.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

private object RidesMenuBarAction : () -> Unit {
    override fun invoke() {}
}
