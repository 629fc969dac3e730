package com.norbetra.api.model.value

/**
 * Set of named places associated with single account.
 *
 * @param places List of saved named places.
 */
data class NamedPlaces (
    val places: List<NamedPlace>,
    val options: Options,
) {

    /**
     * @param addHomeHidden Whether the 'Add Home' entry is hidden.
     * @param addWorkHidden Whether the 'Add Work' entry is hidden.
     */
    data class Options (
        val addHomeHidden: Boolean? = null,
        val addWorkHidden: Boolean? = null,
    )
}
