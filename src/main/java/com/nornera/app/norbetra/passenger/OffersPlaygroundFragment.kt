/*
 * Declares a Fragment subclass that adds no members of its own.
 */
package com.nornera.app.norbetra.passenger

import androidx.fragment.app.Fragment

class OffersPlaygroundFragment : Fragment() {



}
