package com.norbetra.android.pas.feature.order.overview.preorder
