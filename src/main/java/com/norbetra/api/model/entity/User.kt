/*
 * Holds one user's profile as an immutable data class with no logic of its own, grouping the
 * address, company, driver, passenger, bank and consent values from the value package; changing a
 * field means building a new instance, for example with copy.
 */
package com.norbetra.api.model.entity

import com.norbetra.api.model.value.Address
import com.norbetra.api.model.value.BankAccount
import com.norbetra.api.model.value.Company
import com.norbetra.api.model.value.Consents
import com.norbetra.api.model.value.Driver
import com.norbetra.api.model.value.ImageRef
import com.norbetra.api.model.value.Passenger

/**
 * Only anonymous, active and id must be passed, and every other property defaults to null.
 * Equality, hashCode, toString and copy are derived from all constructor properties.
 */
data class User(
    val nickName: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val surName: String? = null,
    val phoneNumber: String? = null,
    val prefLanguage: String? = null,
    val prefCurrency: String? = null,
    val billingAddress: Address? = null,
    val company: Company? = null,
    val driver: Driver? = null,
    val passenger: Passenger? = null,
    val anonymous: Boolean,
    val referralCode: String? = null,
    val canChangeParentReferral: Boolean? = null,
    val source: String? = null,
    val contactEmail: String? = null,
    val payWithCC: Boolean? = null,
    val bankAccount: BankAccount? = null,
    val imageUuid: String? = null,
    val active: Boolean,
    val profileImage: ImageRef? = null,
    val currentCountry: String? = null,
    val homeCountry: String? = null,
    val consents: Consents? = null,
    val id: String,
)
