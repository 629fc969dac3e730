/*
 * Names a recipient, optionally with document number and type.
 */
package com.norbetra.api.model.value

data class RecipientIdentity(
    val fullName: String,
    val documentNumber: String? = null,
    val documentType: String? = null,
) {
    /**
     * String constants for documentType, which the field does not enforce.
     */
    object DocumentType {
        const val ID = "ID"
        const val PASSPORT = "PASSPORT"
    }
}
