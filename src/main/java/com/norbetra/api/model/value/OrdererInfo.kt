/*
 * Contact details for an order's placer; only companyName is optional.
 */
package com.norbetra.api.model.value

data class OrdererInfo(
    val phoneNumber: String,
    val name: String,
    val companyName: String? = null,
)
