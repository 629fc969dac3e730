package com.norbetra.api.model.value

/**
 * Named place is a place saved by the consumer associated with his user account.
 *
 * @param localId Place identifier local to consumer and their device.
 * @param name Name or alias of the place.
 * @param location Geographical position.
 * @param type Type of named place, one of the TYPE_* constants.
 */
data class NamedPlace (
    val localId: String,
    val name: String? = null,
    val location: Position,
    val type: String,
) {
    /**
     * Allowed values for type; since type is a plain String, nothing here rejects values outside
     * these constants.
     */
    companion object {
        const val TYPE_CUSTOM = "CUSTOM"
        const val TYPE_HOME = "HOME"
        const val TYPE_WORK = "WORK"
    }
}
