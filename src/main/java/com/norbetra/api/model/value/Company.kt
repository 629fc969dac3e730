/*
 * Company identity where only companyId and paysVAT are required; names and taxId default to null.
 */
package com.norbetra.api.model.value

data class Company(
    val companyName: String? = null,
    val displayName: String? = null,
    val companyId: String,
    val taxId: String? = null,
    val paysVAT: Boolean,
)
