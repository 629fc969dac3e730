/*
 * Single-method interface: implementers supply expandCollapseBottomSheet, which takes no arguments
 * and returns nothing.
 */
package com.nornera.app.norbetra.passenger.ride

interface BottomSheetStateListener {

    fun expandCollapseBottomSheet()

}
