/*
 * Describes a taxi stop by its id and position, with a status that may be null.
 */
package com.norbetra.api.model.entity

import com.norbetra.api.model.StopStatus
import com.norbetra.api.model.value.Position

data class TaxiStop(
        val id: String,
        val position: Position,
        val status: StopStatus?
)
