/*
 * An empty Fragment subclass with no views, state or overrides of its own.
 */
package com.nornera.app.norbetra.passenger

import androidx.fragment.app.Fragment

class DebugFragment : Fragment()
