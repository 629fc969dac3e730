/*
 * Makes a SpecialRequest Parcelable for Android bundles and restores it, copying description, icon
 * URL, id and name unchanged.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.SpecialRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialRequestWrapper(
    private val description: String,
    private val iconUrl: String,
    private val id: String,
    private val name: String,
) : Parcelable {

    /**
     * All four are strings passed by position, so order alone keeps the fields apart.
     */
    fun toSource() = SpecialRequest(description, iconUrl, id, name)
}

fun SpecialRequest.toWrapper(): SpecialRequestWrapper =
    SpecialRequestWrapper(description, iconUrl, id, name)
