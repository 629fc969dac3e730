package com.nornera.app.norbetra.passenger.language
