/*
 * Supplies a null content type for every position of the tiers lazy list.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

class TiersListContentType(private val items: List<Any>) : (Int) -> Any? {

    // Items share no content type
    override fun invoke(position: Int): Any? {
        items[position]
        return null
    }
}
