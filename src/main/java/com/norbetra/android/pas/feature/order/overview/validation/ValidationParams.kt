package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.pas.feature.order.di.OrderScope
import javax.inject.Inject

/**
 * Mutable validation parameters scoped to the order.
 */
@OrderScope
internal class ValidationParams @Inject constructor() {

    /**
     * Shared for the whole order scope. The default false keeps employee limit validation on.
     */
    var skipEmployeeLimitValidation: Boolean = false
}
