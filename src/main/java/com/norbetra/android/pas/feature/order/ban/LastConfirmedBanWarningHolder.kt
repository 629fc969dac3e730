package com.norbetra.android.pas.feature.order.ban

import com.norbetra.android.pas.feature.order.di.OrderScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One instance is shared within an order scope; the id starts as null.
 */
@OrderScope
class LastConfirmedBanWarningHolder @Inject constructor() {
    val lastWarningId = MutableStateFlow<String?>(null)
}
