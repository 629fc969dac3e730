/*
 * Exposes the pre-order configuration as a flow. By default the availability flow is derived from
 * it and emits null whenever the config is null; an implementation may override it.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.open_api.generated.models.OrderNowAvailability
import com.norbetra.android.open_api.generated.models.PreOrderAvailability

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kotlin.time.Duration

interface GetPreorderAvailabilityUseCase {

    /**
     * A null value means no configuration, and the default preorderAvailability then emits null.
     */
    val config: Flow<PreOrderConfig?>

    /**
     * The pre-order availability of the config, unless an implementation knows a closer one.
     */
    val preorderAvailability: Flow<PreOrderAvailability?> get() = config.map { it?.preOrderAvailability }

    data class PreOrderConfig(
        val orderNowAvailability: OrderNowAvailability,
        val preOrderAvailability: PreOrderAvailability,
        val earliestAllowed: Duration?,
        val latestAllowed: Duration?,
        val latestAllowedForFlight: Duration?,
        val ctaTierName: String?,
    )
}
