package com.nornera.app.norbetra.passenger.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.value.ImageRef
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of [ImageRef]; fields are read back only through toSource.
 */
@Parcelize
data class ImageRefWrapper(
  private val href: String,
  private val uuid: String,
) : Parcelable {

  /** Copies data of the receiver [ImageRefWrapper] to [ImageRef]. */
  fun toSource() = ImageRef(href, uuid)
}
