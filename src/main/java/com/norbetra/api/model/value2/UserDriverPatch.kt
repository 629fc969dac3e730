/*
 * Optional user profile fields plus a nested DriverPatch; each defaults to null, so callers may
 * give any subset.
 */
package com.norbetra.api.model.value2

import com.norbetra.api.model.value.Address
import com.norbetra.api.model.value.Company

data class UserDriverPatch(
    val firstName: String? = null,
    val surName: String? = null,
    val phoneNumber: String? = null,
    val billingAddress: Address? = null,
    val company: Company? = null,
    val driver: DriverPatch? = null
)
