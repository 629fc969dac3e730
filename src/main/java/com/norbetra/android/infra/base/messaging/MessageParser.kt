/*
 * Looks up a class by message type and deserializes the content into it. An unknown type yields
 * null without calling deserializeContent.
 */
package com.norbetra.android.infra.base.messaging

abstract class MessageParser<M> {
    protected abstract fun getTypes(): Map<String, Class<out M>>
    protected abstract fun deserializeContent(clazz: Class<out M>, content: String): M?

    fun parsePayload(type: String, content: String): M? =
        getTypes()[type]?.let { clazz -> deserializeContent(clazz, content) }
}
