/*
 * Vehicle description with colour as an integer id, where year and class are optional.
 */
package com.norbetra.api.model.value

data class Car(
    val brand: String,
    val model: String,
    val colorId: Int,
    val licencePlate: String,
    val yearOfManufacture: Int? = null,
    val carClass: Int? = null
)
