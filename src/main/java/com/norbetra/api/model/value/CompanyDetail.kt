/*
 * Company data in which companyName and address are required, while displayName and taxId default
 * to null.
 */
package com.norbetra.api.model.value

data class CompanyDetail(
    val companyName: String,
    val displayName: String? = null,
    val companyId: String,
    val taxId: String? = null,
    val paysVAT: Boolean,
    val address: Address,
)
