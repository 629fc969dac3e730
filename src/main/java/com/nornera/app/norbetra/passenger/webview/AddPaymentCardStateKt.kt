package com.nornera.app.norbetra.passenger.webview
