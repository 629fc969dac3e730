/*
 * Function object that returns every Int argument unchanged.
 */
package com.nornera.app.norbetra.passenger.home

private object IntIdentity4 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
