/*
 * Holds one mutable rating flag, shared within BasePasScope, which starts as false.
 */
package com.norbetra.android.pas.base.order

import com.norbetra.android.basepas.di.BasePasScope
import javax.inject.Inject

/**
 * Keeps info about rating application.
 */
@BasePasScope
class RateApplicationState @Inject constructor() {
    var rateApplication: Boolean = false
}
