/*
 * Each status is read and written as its own name, and toString returns that same string.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Statuses of the stop during processing the order
 *
 * Values: IN_QUEUE,ARRIVING,ARRIVED,CANCELLED,COMPLETED
 */

enum class StopStatus(val value: String) {
   /**
    * With no default constant, an unlisted status string makes deserialization fail under
    * Jackson's default settings.
    */
   @JsonProperty("IN_QUEUE") IN_QUEUE("IN_QUEUE"),
   @JsonProperty("ARRIVING") ARRIVING("ARRIVING"),
   @JsonProperty("ARRIVED") ARRIVED("ARRIVED"),
   @JsonProperty("CANCELLED") CANCELLED("CANCELLED"),
   @JsonProperty("COMPLETED") COMPLETED("COMPLETED");

   override fun toString(): String = value
}
