/*
 * Maps integer ids to address roles and back.
 */
package com.norbetra.android.pas.base.order

enum class AddressType(val id: Int) {
    UNKNOWN(0), PICKUP(1), DESTINATION(2);

    companion object {
        @JvmStatic
        fun fromId(id: Int): AddressType {
            // Searches the three constants in turn; an unmatched id such as 3 throws without a
            // message.
            return values().find { it.id == id } ?: throw IllegalArgumentException()
        }
    }
}
