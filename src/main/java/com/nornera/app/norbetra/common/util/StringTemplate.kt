package com.nornera.app.norbetra.common.util

import android.content.Context
import android.os.Parcel

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class StringTemplate(
    private val template: Any,
    private val arguments: Collection<Any>
) : StringHolder {
    constructor(template: Any, argument: Any) : this(template, listOf(argument))

    override fun getString(context: Context): String {
        // An Int is a string resource id; any type other than Int, String or StringHolder gives an
        // empty template.
        val template = when (template) {
            is Int -> context.getString(template)
            is String -> template
            is StringHolder -> template.getString(context)
            else -> ""
        }
        val params = getParams(context)
        // Int arguments are resource ids, so every argument arrives as text. A %d specifier would
        // throw. Skipped arguments shift later positions.
        return String.format(template, *params)
    }

    // Arguments of unsupported types are skipped.
    private fun getParams(context: Context): Array<String> =
        arguments.mapNotNull { arg ->
            when (arg) {
                is Int -> context.getString(arg)
                is String -> arg
                is StringHolder -> arg.getString(context)
                else -> null
            }
        }.toTypedArray()

    companion object : Parceler<StringTemplate> {
        override fun create(parcel: Parcel): StringTemplate {
            // Reads in exactly the order write() emits; an unknown type name or a null value
            // throws.
            val templateType = SerializedType.valueOf(parcel.readString()!!)
            val template: Any = getValue(parcel, templateType)!!
            // readStringList fills the list passed to it.
            val argTypes = mutableListOf<String>()
                .also(parcel::readStringList)
                .map(SerializedType::valueOf)
            val arguments = argTypes.map { type ->
                getValue(parcel, type)!!
            }
            return StringTemplate(template, arguments)
        }

        // Layout: template type and value, then the list of argument types, then the argument values.
        override fun StringTemplate.write(parcel: Parcel, flags: Int) {
            getSerializedType(template).let {
                parcel.writeString(it.name)
                writeValue(parcel, it, template)
            }
            // Computed once so the type names and the values stay aligned by index.
            // Only arguments that getString uses are written, as it skips the others anyway.
            val written = arguments.filter { it is Int || it is String || it is StringHolder }
            val types = written.map(::getSerializedType)
            parcel.writeStringList(types.map(SerializedType::name))
            written.forEachIndexed { index, arg ->
                writeValue(parcel, types[index], arg)
            }
        }

        // Other values are tagged STRING; writeValue writes one that is not a String as empty.
        private fun getSerializedType(type: Any): SerializedType = when (type) {
            is Int -> SerializedType.INT
            is StringHolder -> SerializedType.STRING_HOLDER
            else -> SerializedType.STRING
        }

        private fun writeValue(parcel: Parcel, type: SerializedType, value: Any) {
            return when (type) {
                SerializedType.INT -> parcel.writeInt(value as Int)
                SerializedType.STRING -> parcel.writeString(value as? String ?: "")
                SerializedType.STRING_HOLDER -> parcel.writeParcelable(value as StringHolder, 0)
            }
        }

        private fun getValue(parcel: Parcel, type: SerializedType): Any? {
            return when (type) {
                SerializedType.INT -> parcel.readInt()
                SerializedType.STRING -> parcel.readString()
                // Uses StringHolder's class loader to resolve the concrete holder class.
                SerializedType.STRING_HOLDER -> parcel.readParcelable<StringHolder>(StringHolder::class.java.classLoader)
            }
        }

        // Written by name and read back with valueOf, so writer and reader must share these names.
        private enum class SerializedType {
            INT, STRING, STRING_HOLDER
        }
    }
}
