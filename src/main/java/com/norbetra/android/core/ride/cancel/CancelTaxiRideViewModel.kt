/*
 * Binds the taxi-cancel state, event and command types to the shared stateful view model base.
 */
package com.norbetra.android.core.ride.cancel

import com.norbetra.android.core.mvi.BaseStatefulViewModel

abstract class CancelTaxiRideViewModel : BaseStatefulViewModel<CancelTaxiRideState, CancelTaxiRideEvent, CancelTaxiRideCommand>()
