/*
 * Groups a taxi id with its position and a list of tier ids.
 */
package com.norbetra.api.model.value

data class FoundTaxi(
    val id: String,
    val position: Position,
    val tierIds: List<String>
)
