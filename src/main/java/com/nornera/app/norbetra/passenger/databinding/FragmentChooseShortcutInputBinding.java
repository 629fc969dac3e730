/*
 * Holds typed references to the four views of the fragment_choose_shortcut_input layout, whose
 * root is a FrameLayout. Both inflate methods funnel into bind, which looks each view up by id. It
 * builds the binding only when all four are present; otherwise it throws with the first missing
 * view's resource name.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.textfield.TextInputEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentChooseShortcutInputBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the supplied root view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View focusCatcher;

  @NonNull
  public final MaterialProgressBar loadingBar;

  @NonNull
  public final ImageView pickupLabel;

  @NonNull
  public final TextInputEditText shortcutAddress;

  private FragmentChooseShortcutInputBinding(@NonNull FrameLayout rootView,
      @NonNull View focusCatcher, @NonNull MaterialProgressBar loadingBar,
      @NonNull ImageView pickupLabel, @NonNull TextInputEditText shortcutAddress) {
    this.rootView = rootView;
    this.focusCatcher = focusCatcher;
    this.loadingBar = loadingBar;
    this.pickupLabel = pickupLabel;
    this.shortcutAddress = shortcutAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseShortcutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseShortcutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root, while the parent, if given,
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_choose_shortcut_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseShortcutInputBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in the order focus_catcher, loading_bar, pickup_label, shortcut_address. So if
    // both loading_bar and shortcut_address are absent, the error names loading_bar.
    missingId: {
      id = R.id.focus_catcher;
      View focusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (focusCatcher == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      MaterialProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.pickup_label;
      ImageView pickupLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupLabel == null) {
        break missingId;
      }

      id = R.id.shortcut_address;
      TextInputEditText shortcutAddress = ViewBindings.findChildViewById(rootView, id);
      if (shortcutAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentChooseShortcutInputBinding((FrameLayout) rootView, focusCatcher,
          loadingBar, pickupLabel, shortcutAddress);
    }
    // Only reached through a break, when id still names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
