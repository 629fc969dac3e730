/*
 * Cancellation amounts, where either the fee or the compensation may be absent and defaults to
 * null.
 */
package com.norbetra.api.model.value

data class CancelInfo(val fee: Money? = null, val compensation: Money? = null)
