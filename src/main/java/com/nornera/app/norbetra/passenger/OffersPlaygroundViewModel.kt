/*
 * Declares a ViewModel subclass that adds no state or methods.
 */
package com.nornera.app.norbetra.passenger

import androidx.lifecycle.ViewModel

class OffersPlaygroundViewModel : ViewModel() {

}
