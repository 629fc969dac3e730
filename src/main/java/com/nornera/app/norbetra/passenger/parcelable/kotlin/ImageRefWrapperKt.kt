@file:JvmName("ImageRefWrapperKt")

package com.nornera.app.norbetra.passenger.parcelable.kotlin

import com.norbetra.api.model.value.ImageRef

/** Wraps [ImageRef] to [ImageRefWrapper]. */
fun ImageRef.toWrapper() = ImageRefWrapper(
  href, uuid,
)
