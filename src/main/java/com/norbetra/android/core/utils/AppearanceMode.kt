package com.norbetra.android.core.utils

/**
 * Persisted app appearance preference.
 */
enum class AppearanceMode { System, Dark, Light }
