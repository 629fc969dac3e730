/*
 * Business record combining company, billing address and admin, where exists and found default to
 * null.
 */
package com.norbetra.api.model.value

data class BusinessInfo(
    val id: String,
    val exists: Boolean? = null,
    val found: Boolean? = null,
    val company: Company,
    val billingAddress: Address,
    val admin: AdminInfo
)
