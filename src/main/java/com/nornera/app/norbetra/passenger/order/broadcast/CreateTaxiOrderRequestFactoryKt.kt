/*
 * True only for corporate payers whose project code mode is not NONE.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.android.core.payer.Payer

fun Payer.isProjectCodeEnabled(): Boolean =
    this is Payer.Corporate && this.projectCodeMode != Payer.ProjectCodeMode.NONE
