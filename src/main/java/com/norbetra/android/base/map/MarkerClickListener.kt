package com.norbetra.android.base.map

/**
 * Receives the marker's tag data, which may be null.
 */
interface MarkerClickListener {
    /**
     * @param tagData custom tag data
     */
    fun onClick(tagData: Any?)
}
