// What the Kotlin Android Extensions plugin (no longer served) generated for layout/fragment_notes.xml:
// a property per view id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_notes

import androidx.fragment.app.Fragment
import com.nornera.app.norbetra.passenger.R
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar

val Fragment.toolbar: MaterialToolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
