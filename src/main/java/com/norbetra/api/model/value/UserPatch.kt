/*
 * Every field is nullable and defaults to null, so callers may fill in any subset of user fields.
 */
package com.norbetra.api.model.value

data class UserPatch(
    val firstName: String? = null,
    val surName: String? = null,

    val contactEmail: String? = null,

    val prefLanguage: String? = null,

    val consents: Consents? = null,
)
