/*
 * Maps string keys to business payer-profile promo variants and tells whether a variant is one of
 * the two company variants.
 */
package com.nornera.app.norbetra.passenger.payer_profiles

enum class BusinessPayerProfilePromoType(val key: String) {
    CompanyWithWorkingSuggestion("companyWithWorkingSuggestion"),
    CompanyNoWorkingSuggestion("companyNoWorkingSuggestion"),
    Working("working");

    companion object {
        /**
         * Searches the entries linearly; an unknown key gives null instead of throwing.
         */
        fun fromKey(key: String): BusinessPayerProfilePromoType? = entries.find { it.key == key }
    }

    val isCompany
        get() = when (this) {
            CompanyWithWorkingSuggestion,
            CompanyNoWorkingSuggestion,
                -> true

            Working -> false
        }
}
