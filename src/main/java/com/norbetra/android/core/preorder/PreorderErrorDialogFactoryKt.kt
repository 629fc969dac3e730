package com.norbetra.android.core.preorder
