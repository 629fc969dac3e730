/*
 * Function object that returns every Int argument unchanged.
 */
package com.nornera.app.norbetra.passenger.home

private object IntIdentity3 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
