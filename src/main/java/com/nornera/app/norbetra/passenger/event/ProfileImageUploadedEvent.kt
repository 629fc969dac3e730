package com.nornera.app.norbetra.passenger.event

import java.io.File

/**
 * Fired when new profile image has been uploaded
 */
class ProfileImageUploadedEvent(val image: File)
