/*
 * Holds one mutable flag in a single instance per order scope, so every injection point in one
 * order shares its value.
 */
package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.pas.feature.order.di.OrderScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

/**
 * Mutable validation parameters scoped to the order.
 */
@SingleIn(OrderScope::class)
internal class ValidationParams @Inject constructor() {

    /**
     * Starts false for each new order scope.
     */
    var skipEmployeeLimitValidation: Boolean = false
}
