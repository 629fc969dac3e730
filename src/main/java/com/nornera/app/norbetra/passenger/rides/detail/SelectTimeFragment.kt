/*
 * Shows the fragment_select_time layout, which the Fragment constructor inflates from its layout
 * id, with no added behavior.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import androidx.fragment.app.Fragment
import com.nornera.app.norbetra.passenger.R

class SelectTimeFragment : Fragment(R.layout.fragment_select_time)
