/*
 * Holds a private image size constant, 400, in class PhotoUploaderKt.
 */
@file:JvmName("PhotoUploaderKt")

package com.nornera.app.norbetra.passenger.util

private const val REQUESTED_IMAGE_SIZE = 400
