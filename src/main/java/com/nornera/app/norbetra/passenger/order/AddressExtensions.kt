/*
 * Splits an address into a cleaned part before the first comma and the trimmed rest.
 */
package com.nornera.app.norbetra.passenger.order

import com.nornera.app.norbetra.common.util.StringUtil

fun splitAddress(address: String?): Pair<String, String> {
    // Limit 2 keeps any later commas in the rest, and null is treated as empty input.
    val splitAddress = (address ?: "").split(Regex(","), 2)
    val firstPart = StringUtil.removeConscriptionNumber(splitAddress[0].trim())
    return if (splitAddress.size == 2) {
        firstPart to splitAddress[1].trim()
    } else {
        firstPart to ""
    }
}
