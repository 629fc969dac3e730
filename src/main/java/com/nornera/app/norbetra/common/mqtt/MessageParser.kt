/*
 * Contract that turns a raw message received on a named channel into a parsed object, or null.
 */
package com.nornera.app.norbetra.common.mqtt

interface MessageParser {

    fun parsePayload(channel: String, msg: String): Any?
}
