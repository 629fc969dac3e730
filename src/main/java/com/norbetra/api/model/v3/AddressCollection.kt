/*
 * Holds a list of AddressItem values alongside a Long _total and Int _limit and _offset.
 */
package com.norbetra.api.model.v3

data class AddressCollection(
    val items: List<AddressItem>,
    val _total: Long,
    val _limit: Int,
    val _offset: Int
)
