/*
 * Money amount with an optional card type, an optional image URL and a processing state that may
 * be null.
 */
package com.norbetra.api.model.value

data class Payment(
    val amount: Money,
    val cardType: String? = null,
    val imageUrl: String? = null,
    val state: State?
) {
    enum class State {
        IN_PROCESS, SUCCESS, FAILURE
    }
}
