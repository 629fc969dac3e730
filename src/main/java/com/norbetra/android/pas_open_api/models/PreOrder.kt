/*
 * Jackson-mapped flag for whether pre-ordering is allowed, with an optional PreOrderConfig.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PreOrder (

  @JsonProperty("allowed")
  val allowed: Boolean,

  @JsonProperty("config")
  val config: PreOrderConfig? = null

) {

}
