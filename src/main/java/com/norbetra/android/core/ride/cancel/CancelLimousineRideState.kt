/*
 * Content state holding the API fee texts: the title, body and text shown after confirmation.
 */
package com.norbetra.android.core.ride.cancel

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.PreOrderCancelFeeTexts

data class CancelLimousineRideState(
	val feeTexts: PreOrderCancelFeeTexts
) : MVIContent
