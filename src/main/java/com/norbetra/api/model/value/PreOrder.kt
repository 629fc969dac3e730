/*
 * Pairs a flag saying whether pre-order is allowed with an optional configuration that is null by
 * default.
 */
package com.norbetra.api.model.value

data class PreOrder(
    val allowed: Boolean,
    val config: PreOrderConfig? = null
)
