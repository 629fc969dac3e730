/*
 * Returns null for every item passed to it.
 */
package com.norbetra.android.pas.ride.chat

private object DefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
