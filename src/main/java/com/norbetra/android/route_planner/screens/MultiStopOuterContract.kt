/*
 * Callbacks the multi-stop flow hands outward, for going back and for confirming all stops.
 */
package com.norbetra.android.route_planner.screens

interface MultiStopOuterContract {
    fun onBack()
    fun onConfirmAll()
}
