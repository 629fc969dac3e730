/*
 * Wraps one boolean telling whether a project code passed validation.
 */
package com.norbetra.api.model.value

data class ProjectCodeValidationResult(
    val isValid: Boolean,
)
