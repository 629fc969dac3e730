package com.norbetra.android.pas.feature.order.validation

/**
 * @return [InvalidReason] if whatever is wrong within given order, otherwise null
 */
interface Validator {

    /**
     * Takes no parameters, so the state to check lives in the implementation.
     */
    fun validate(): InvalidReason?
}
