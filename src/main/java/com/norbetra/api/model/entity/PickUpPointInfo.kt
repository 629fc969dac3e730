/*
 * Carries an optional text description of a pick-up point, null by default.
 */
package com.norbetra.api.model.entity

data class PickUpPointInfo(
    val description: String? = null
)
