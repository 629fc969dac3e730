/*
 * Builds a formatted string from a template and its arguments, each resolved against a Context,
 * and carries itself through a Parcel. getString resolves the template, then resolves the
 * arguments and passes them to String.format. For parceling, writeToParcel hands off to the
 * companion's write, which records type tags and then values, and Creator calls the companion's
 * create to read them back in that same order.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler

data class StringTemplate(
    private val template: Any,
    private val arguments: Collection<Any>,
) : StringHolder, Parcelable {

    constructor(template: Any, argument: Any) : this(template, listOf(argument))

    /**
     * A template of any other type resolves to an empty pattern, so the result is an empty string.
     */
    override fun getString(context: Context) = when (template) {
        is Int -> context.getString(template)
        is String -> template
        is StringHolder -> template.getString(context)
        else -> ""
    }.let { String.format(it, *getParams(context)) }

    /**
     * An Int argument is read as a string resource id, not formatted as a number; arguments of any
     * other type are dropped, so the ones after them move into earlier format positions.
     */
    private fun getParams(context: Context) = arguments.mapNotNull { argument ->
        when (argument) {
            is Int -> context.getString(argument)
            is String -> argument
            is StringHolder -> argument.getString(context)
            else -> null
        }
    }.toTypedArray()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        write(out, flags)
    }

    companion object : Parceler<StringTemplate> {
        @JvmField
        val CREATOR: Parcelable.Creator<StringTemplate> = Creator()

        private enum class SerializedType {
            INT, STRING, STRING_HOLDER
        }

        /**
         * Writes the template's type name and value, then the list of argument type names, then
         * each argument value; create reads these back in exactly this order, so the two must
         * change together.
         */
        override fun StringTemplate.write(parcel: Parcel, flags: Int) {
            val templateType = getSerializedType(template)
            parcel.writeString(templateType.name)
            writeValue(parcel, templateType, template)
            // This filter keeps the same argument types that getParams keeps, so a copy read from
            // the parcel formats the same way.
            val serializedArguments = arguments.filter { it is Int || it is String || it is StringHolder }
            val argumentsTypes = serializedArguments.map {
                getSerializedType(it)
            }
            parcel.writeStringList(argumentsTypes.map {
                it.name
            })
            serializedArguments.forEachIndexed { i, any ->
                writeValue(parcel, argumentsTypes[i], any)
            }
        }

        /**
         * Anything that is neither an Int nor a StringHolder is tagged STRING, and writeValue writes
         * a value that is not a String as an empty string.
         */
        private fun getSerializedType(type: Any): SerializedType = when (type) {
            is Int -> SerializedType.INT
            is StringHolder -> SerializedType.STRING_HOLDER
            else -> SerializedType.STRING
        }

        private fun writeValue(parcel: Parcel, type: SerializedType, value: Any?) {
            when (type) {
                SerializedType.INT -> parcel.writeInt(value as Int)
                SerializedType.STRING -> parcel.writeString(value as? String ?: "")
                SerializedType.STRING_HOLDER -> parcel.writeParcelable(value as StringHolder, 0)
            }
        }

        private fun getValue(parcel: Parcel, type: SerializedType): Any? = when (type) {
            SerializedType.INT -> parcel.readInt()
            SerializedType.STRING -> parcel.readString()
            SerializedType.STRING_HOLDER -> parcel.readParcelable<StringHolder>(StringHolder::class.java.classLoader)
        }

        override fun create(parcel: Parcel): StringTemplate {
            // The template's tag is read first; a tag name that is not a SerializedType entry
            // makes valueOf throw.
            val template =
                getValue(parcel, SerializedType.valueOf(parcel.readString()!!))!!
            val argumentsTypes = ArrayList<String>()
            parcel.readStringList(argumentsTypes)
            val arguments = argumentsTypes.map {
                SerializedType.valueOf(it)
            }.map {
                getValue(parcel, it)!!
            }
            return StringTemplate(template, arguments)
        }
    }

    /**
     * Exposed through the CREATOR field, it hands each read to the companion's create.
     */
    class Creator : Parcelable.Creator<StringTemplate> {
        override fun createFromParcel(parcel: Parcel) =
            StringTemplate.create(parcel)

        override fun newArray(size: Int): Array<StringTemplate?> = arrayOfNulls(size)
    }
}
