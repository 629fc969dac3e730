/*
 * Maps numeric address type ids to enum values; fromId throws IllegalArgumentException for any
 * unmatched id.
 */
package com.norbetra.android.core.order

enum class AddressType(val id: Int) {
    UNKNOWN(0),
    PICKUP(1),
    DESTINATION(2);

    companion object {
        @JvmStatic
        fun fromId(id: Int): AddressType {
            return entries.firstOrNull { it.id == id }
                ?: throw IllegalArgumentException()
        }
    }
}
