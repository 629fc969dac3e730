/*
 * An AppsFlyer implementation that adds no behaviour of its own and relies on the interface's
 * default members.
 */
package com.nornera.app.norbetra.passenger.util

object AppsFlyerNoOp : AppsFlyer
