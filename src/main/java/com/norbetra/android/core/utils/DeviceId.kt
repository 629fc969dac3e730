package com.norbetra.android.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device's Android id (Settings.Secure.ANDROID_ID), or null when the system has none.
 * A plain function, because on API 34+ Context has its own getDeviceId() member returning an int,
 * which would win over an extension of the same name.
 */
@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String? =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
