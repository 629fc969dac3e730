/*
 * Wraps a StringBuilder so subclasses can append text through Appendable, read it as a
 * CharSequence and put text at the front with insertFirst; reading the text out through toString
 * drains the buffer.
 */
package com.norbetra.android.core.server.interceptor

internal abstract class CustomStringBuilder(
    private val stringBuilder: StringBuilder,
) : Appendable by stringBuilder, CharSequence, NetworkData {

    override fun get(index: Int): Char = stringBuilder[index]
    override val length: Int get() = stringBuilder.length
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        stringBuilder.subSequence(startIndex, endIndex)

    fun insertFirst(text: String) {
        stringBuilder.insert(0, text)
    }

    // Returns the collected text and clears the builder
    override fun toString(): String {
        val returnValue = stringBuilder.toString()
        // Any implicit string conversion, such as a string template, also empties the buffer.
        stringBuilder.clear()
        return returnValue
    }
}
