package com.norbetra.api.model.value

/**
 * Data object representing user's marketing consents
 */
data class Consents(
    val marketing: Boolean? = null,
    val thirdPartyMarketing: Boolean? = null
)
