/*
 * Returns a null key for every item, whatever it is given.
 */
package com.norbetra.android.pas.feature.order.overview.requests

private object RequestsSectionEmptyKey : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
