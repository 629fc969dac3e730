/*
 * Defines the contract for exposing a pre-order button's text and unseen flag as a nullable flow.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.StringHolder

import kotlinx.coroutines.flow.Flow

abstract class GetPreorderButtonStateUseCase {

    abstract val buttonData: Flow<PreorderButtonState?>

    data class PreorderButtonState(val text: StringHolder, val unseen: Boolean)
}
