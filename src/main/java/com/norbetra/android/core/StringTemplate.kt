/*
 * Turns a template and its arguments into text. Each one can be a string resource id, a literal
 * String or another StringHolder, and each is resolved with a Context before String.format runs.
 * The custom Parceler writes the template's type name and value, then a list of argument type
 * names, then each argument value. create reads them back in that same order, so both sides must
 * change together.
 */
package com.norbetra.android.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class StringTemplate(private val template: Any, private val arguments: Collection<Any>) :
    StringHolder {

    constructor(template: Any, argument: Any) : this(template, listOf(argument))

    override fun getString(context: Context): String {
        // Any other template type becomes an empty string, so the result is empty.
        val template = when (template) {
            is Int -> context.getString(template)
            is String -> template
            is StringHolder -> template.getString(context)
            else -> ""
        }
        // Arguments always arrive as Strings, so placeholders must accept strings, such as %s.
        return String.format(template, *getParams(context))
    }

    private fun getParams(context: Context): Array<String> {
        // Arguments of other types are dropped, which shifts later ones down a position: [1.5,
        // "a"] yields ["a"].
        return arguments.mapNotNull { arg ->
            when (arg) {
                is Int -> context.getString(arg)
                is String -> arg
                is StringHolder -> arg.getString(context)
                else -> null
            }
        }.toTypedArray()
    }

    companion object : Parceler<StringTemplate> {
        override fun create(parcel: Parcel): StringTemplate {
            // Reads one value in the form named by its type tag, which the parcel holds before
            // that value.
            fun getValue(type: SerializedType): Any = when (type) {
                SerializedType.INT -> parcel.readInt()
                SerializedType.STRING -> parcel.readString()
                SerializedType.STRING_HOLDER -> parcel.readParcelable<Parcelable>(StringHolder::class.java.classLoader)
            }!!

            val template = getValue(parcel.readString()!!.let(SerializedType::valueOf))
            // This tag list gives both the argument count and the order of the values that follow
            // it.
            val types = ArrayList<String>().apply { parcel.readStringList(this) }
                .map { SerializedType.valueOf(it) }
            val arguments = types.map { getValue(it) }
            return StringTemplate(template, arguments)
        }

        override fun StringTemplate.write(parcel: Parcel, flags: Int) {

            fun getSerializedType(type: Any): SerializedType = when (type) {
                is Int -> SerializedType.INT
                is StringHolder -> SerializedType.STRING_HOLDER
                else -> SerializedType.STRING
            }

            fun writeValue(type: SerializedType, value: Any) {
                when (type) {
                    SerializedType.INT -> parcel.writeInt(value as Int)
                    // A template of an unrecognised type is tagged STRING and written as an empty
                    // string.
                    SerializedType.STRING -> parcel.writeString(value as? String ?: "")
                    SerializedType.STRING_HOLDER -> parcel.writeParcelable(value as Parcelable, 0)
                }
            }

            val type = getSerializedType(template)
            parcel.writeString(type.name)
            writeValue(type, template)
            // Only arguments that getString uses are written, so the rest need no type of their own.
            val written = arguments.filter { it is Int || it is String || it is StringHolder }
            val types = written.map { getSerializedType(it) }
            parcel.writeStringList(types.map { it.name })
            written.forEachIndexed { index, arg ->
                writeValue(types[index], arg)
            }
        }

        private enum class SerializedType {
            INT,
            STRING,
            STRING_HOLDER,
        }
    }
}
