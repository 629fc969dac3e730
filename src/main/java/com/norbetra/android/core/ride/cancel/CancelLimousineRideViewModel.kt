/*
 * Abstract contract the dialog binds to; subclasses provide the state, handle the confirm event
 * and emit toasts.
 */
package com.norbetra.android.core.ride.cancel

import com.norbetra.android.core.mvi.BaseStatefulViewModel

abstract class CancelLimousineRideViewModel :
	BaseStatefulViewModel<CancelLimousineRideState, CancelLimousineRideEvent, CancelLimousineRideCommand>()
