package com.norbetra.android.pas.broadcast.screens.broadcast
