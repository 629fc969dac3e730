package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Link to web page
 *
 * @param label
 * @param url
 * @param webView
*/


@Serializable
data class WebLinkPart (

    @JsonProperty("label") 
    override val label: String,

    @JsonProperty("url") 
    val url: String,

    @JsonProperty("webView") 
    val webView: Boolean

) : CtaCapableTextPart {

}
