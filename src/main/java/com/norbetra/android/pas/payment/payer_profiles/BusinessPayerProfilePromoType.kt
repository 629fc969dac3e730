/*
 * Maps the serializable promo types to string keys, marks the two company variants, and looks up a
 * type by its key.
 */
package com.norbetra.android.pas.payment.payer_profiles

import kotlinx.serialization.Serializable

@Serializable
enum class BusinessPayerProfilePromoType(val key: String) {
    CompanyWithWorkingSuggestion("companyWithWorkingSuggestion"),
    CompanyNoWorkingSuggestion("companyNoWorkingSuggestion"),
    Working("working");

    val isCompany: Boolean
        get() = when (this) {
            CompanyWithWorkingSuggestion,
            CompanyNoWorkingSuggestion -> true
            Working -> false
        }

    companion object {
        /**
         * Returns null for an unknown key; matching is exact and case-sensitive, so "working"
         * matches Working but "Working" does not.
         */
        fun fromKey(key: String): BusinessPayerProfilePromoType? {
            return entries.firstOrNull { it.key == key }
        }
    }
}
