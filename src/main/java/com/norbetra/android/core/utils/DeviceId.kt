package com.norbetra.android.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device's ANDROID_ID, the id sent as the login fingerprint; null where the system has none.
 * A top-level function, since Context.getDeviceId() is a platform member (the virtual device id).
 */
@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String? =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
