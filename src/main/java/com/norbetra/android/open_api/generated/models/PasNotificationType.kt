/*
 * Lists the push notification kinds, and each constant's wire string equals its name. Jackson
 * reads and writes them through the @JsonProperty names and kotlinx.serialization through the
 * constant names, so both use the same text.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
enum class PasNotificationType(val value: String) {
    /**
     * Jackson maps unrecognised strings to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise they fail to decode.
     */
    @JsonEnumDefaultValue
    UNKNOWN("UNKNOWN"),

    @JsonProperty("PAS_DELIVERY_LEG_CANCELLED")
    PAS_DELIVERY_LEG_CANCELLED("PAS_DELIVERY_LEG_CANCELLED"),

    @JsonProperty("PAS_RIDE_RATING")
    PAS_RIDE_RATING("PAS_RIDE_RATING"),

    @JsonProperty("PAS_RIDE_TIP_RATING")
    PAS_RIDE_TIP_RATING("PAS_RIDE_TIP_RATING"),

    @JsonProperty("PAS_MARKETING_MESSAGE")
    PAS_MARKETING_MESSAGE("PAS_MARKETING_MESSAGE"),

    @JsonProperty("PAS_EMPLOYEE_INVITE")
    PAS_EMPLOYEE_INVITE("PAS_EMPLOYEE_INVITE"),

    @JsonProperty("PAS_SUPPORT_CHAT_MESSAGE")
    PAS_SUPPORT_CHAT_MESSAGE("PAS_SUPPORT_CHAT_MESSAGE"),

    @JsonProperty("PAS_EMPLOYEE_EXPENSE_LIMIT_EXHAUSTED")
    PAS_EMPLOYEE_EXPENSE_LIMIT_EXHAUSTED("PAS_EMPLOYEE_EXPENSE_LIMIT_EXHAUSTED"),

    @JsonProperty("PAS_REWARD_PROMO_CODE")
    PAS_REWARD_PROMO_CODE("PAS_REWARD_PROMO_CODE"),
    ;

    /**
     * Returns the wire string, so string templates and logs print the same text that is sent over
     * the wire.
     */
    override fun toString(): String = value
}
