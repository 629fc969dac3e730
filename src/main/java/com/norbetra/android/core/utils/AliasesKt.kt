package com.norbetra.android.core.utils
