/*
 * Registration input carrying only a company and its billing address.
 */
package com.norbetra.api.model.value

data class BusinessReg(
    val company: Company,
    val billingAddress: Address
)
