/*
 * Holds one required string; inside this package, the name HashMap refers to this class.
 */
package com.norbetra.api.model

data class HashMap (
        val dummyForValidation: String
)
