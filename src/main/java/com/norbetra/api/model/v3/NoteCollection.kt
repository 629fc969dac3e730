/*
 * Holds a list of Note values, where _total is required while _limit and _offset default to null,
 * unlike AddressCollection's non-null Ints.
 */
package com.norbetra.api.model.v3

data class NoteCollection(
    val _limit: Int? = null,
    val _offset: Int? = null,
    val _total: Int,
    val items: List<Note>,
)
