/*
 * Holds only the _total, _limit and _offset counters, with no item list, unlike AddressCollection.
 */
package com.norbetra.api.model.v3

data class Collection(
    val _total: Long,
    val _limit: Int,
    val _offset: Int
)
