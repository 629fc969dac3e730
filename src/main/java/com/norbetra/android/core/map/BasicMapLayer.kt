package com.norbetra.android.core.map

private const val ANIMATION_TIME = 300L
