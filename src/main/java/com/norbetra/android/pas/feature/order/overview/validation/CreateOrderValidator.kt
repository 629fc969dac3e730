/*
 * Pairs the shared base checks with one extra validator per order kind.
 */
package com.norbetra.android.pas.feature.order.overview.validation

import dev.zacsweers.metro.Inject

@Inject
class CreateOrderValidator(
    private val baseValidator: BaseCreateOrderValidator,
    private val taxiValidator: TaxiValidator,
    private val courierValidator: CourierValidator,
    private val preorderValidator: PreorderValidator,
) {
    /**
     * Each method runs the base checks first; the `?:` calls the specific validator only when the
     * base returns null.
     */
    fun preorderValidation(): OrderValidationError? {
        return baseValidator.validate()
            ?: preorderValidator.validate()
    }

    fun taxiValidation(): OrderValidationError? {
        return baseValidator.validate()
            ?: taxiValidator.validate()
    }

    fun courierValidation(): OrderValidationError? {
        return baseValidator.validate()
            ?: courierValidator.validate()
    }
}
