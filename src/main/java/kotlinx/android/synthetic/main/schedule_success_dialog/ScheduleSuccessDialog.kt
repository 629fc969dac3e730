// What the Kotlin Android Extensions plugin (no longer served) generated for layout/schedule_success_dialog.xml:
// a property per view id, found in the fragment's view.
package kotlinx.android.synthetic.main.schedule_success_dialog

import androidx.fragment.app.Fragment
import com.nornera.app.norbetra.passenger.R
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group

/**
 * Same name as the Fragment.toolbar for fragment_notes but typed Toolbar; the import decides which
 * one a caller gets. Each of these getters looks the view up again on every access, and
 * requireView() throws while the fragment has no view.
 */
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
/**
 * With a non-null type, an id missing from the layout fails here on access instead of giving null.
 */
val Fragment.date_text: TextView get() = requireView().findViewById(R.id.date_text)
val Fragment.pickup_text: TextView get() = requireView().findViewById(R.id.pickup_text)
val Fragment.destination_text: TextView get() = requireView().findViewById(R.id.destination_text)
val Fragment.payment_text: TextView get() = requireView().findViewById(R.id.payment_text)
val Fragment.project_code_text: TextView get() = requireView().findViewById(R.id.project_code_text)
val Fragment.special_request_text: TextView get() = requireView().findViewById(R.id.special_request_text)
/**
 * The icon views sit beside their texts; each row below is controlled as a whole through its
 * Group.
 */
val Fragment.payment_icon: ImageView get() = requireView().findViewById(R.id.payment_icon)
val Fragment.project_code_icon: ImageView get() = requireView().findViewById(R.id.project_code_icon)
val Fragment.special_request_icon: ImageView get() = requireView().findViewById(R.id.special_request_icon)
/**
 * A ConstraintLayout Group sets the visibility of all the views it references, so one call shows
 * or hides a whole row.
 */
val Fragment.payment_row: Group get() = requireView().findViewById(R.id.payment_row)
val Fragment.project_code_row: Group get() = requireView().findViewById(R.id.project_code_row)
val Fragment.special_request_row: Group get() = requireView().findViewById(R.id.special_request_row)
/**
 * Unlike the rows above, this row is a LinearLayout, so hiding it hides its children as a
 * container.
 */
val Fragment.note_for_driver_row: LinearLayout get() = requireView().findViewById(R.id.note_for_driver_row)
/**
 * The buttons are separate views with no grouping; each needs its own listener.
 */
val Fragment.view_button: Button get() = requireView().findViewById(R.id.view_button)
val Fragment.add_to_calendar_button: Button get() = requireView().findViewById(R.id.add_to_calendar_button)
val Fragment.view_in_calendar_button: Button get() = requireView().findViewById(R.id.view_in_calendar_button)
val Fragment.done_button: Button get() = requireView().findViewById(R.id.done_button)
