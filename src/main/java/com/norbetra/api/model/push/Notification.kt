/*
 * Holds the title, body, type and thread id of a push message; type is a free string.
 */
package com.norbetra.api.model.push

data class Notification(
  val title: String,
  val body: String,
  val type: String,
  val threadId: String,
) {
  companion object {
    const val TYPE_NORMAL = "NORMAL"
  }
}
