package com.nornera.app.norbetra.common.util

import android.content.Context

/** StringProvider over the app's resources (written: CommonModule names it, no file held it). */
class DefaultStringProvider(private val context: Context) : StringProvider {
    override fun getString(resId: Int): String = context.getString(resId)

    override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    override fun getString(resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

    override fun getQuantityString(id: Int, quantity: Int): String = context.resources.getQuantityString(id, quantity)
}
