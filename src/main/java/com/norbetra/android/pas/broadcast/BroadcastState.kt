package com.norbetra.android.pas.broadcast
