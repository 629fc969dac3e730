/*
 * Function object that returns every Int argument unchanged.
 */
package com.nornera.app.norbetra.passenger.home

private object IntIdentity2 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
