/*
 * Binds the fragment_broadcast layout to typed fields for a screen made of a toolbar, a list,
 * status and fallback texts, a notification prompt row, a block of "don't cancel" texts and a
 * container for a cancel dialog fragment. inflate builds the tree and calls bind, which looks up
 * all thirteen required child views in a fixed order and stops at the first one missing. Once
 * constructed the holder never changes, so code that toggles visibility or text on these views
 * always acts on the same instances. getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

/**
 * Holds thirteen required child views plus the ConstraintLayout root. No field can be reassigned
 * after construction.
 */
public final class FragmentBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView broadcastStateText;

  @NonNull
  public final FragmentContainerView cancelDialogContainer;

  @NonNull
  public final TextView dontCancelDescription;

  @NonNull
  public final LinearLayout dontCancelLayout;

  @NonNull
  public final TextView dontCancelTitle;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tierFallback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView turnOnNotification1Line;

  @NonNull
  public final ImageView turnOnNotificationChevron;

  @NonNull
  public final ImageView turnOnNotificationIcon;

  @NonNull
  public final ConstraintLayout turnOnNotificationLayout;

  /**
   * The constructor is private, so a binding can only come from bind, which guarantees every
   * argument is non-null and taken from one view tree.
   */
  private FragmentBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView broadcastStateText, @NonNull FragmentContainerView cancelDialogContainer,
      @NonNull TextView dontCancelDescription, @NonNull LinearLayout dontCancelLayout,
      @NonNull TextView dontCancelTitle, @NonNull TextView notifyText,
      @NonNull RecyclerView recyclerView, @NonNull TextView tierFallback, @NonNull Toolbar toolbar,
      @NonNull TextView turnOnNotification1Line, @NonNull ImageView turnOnNotificationChevron,
      @NonNull ImageView turnOnNotificationIcon,
      @NonNull ConstraintLayout turnOnNotificationLayout) {
    this.rootView = rootView;
    this.broadcastStateText = broadcastStateText;
    this.cancelDialogContainer = cancelDialogContainer;
    this.dontCancelDescription = dontCancelDescription;
    this.dontCancelLayout = dontCancelLayout;
    this.dontCancelTitle = dontCancelTitle;
    this.notifyText = notifyText;
    this.recyclerView = recyclerView;
    this.tierFallback = tierFallback;
    this.toolbar = toolbar;
    this.turnOnNotification1Line = turnOnNotification1Line;
    this.turnOnNotificationChevron = turnOnNotificationChevron;
    this.turnOnNotificationIcon = turnOnNotificationIcon;
    this.turnOnNotificationLayout = turnOnNotificationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. This matters because bind casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_broadcast, parent, false);
    // attachToParent true with a null parent would fail on addView, so callers passing true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id before searching. A break therefore leaves id set to the
    // first missing view, checked in the order broadcast_state_text through
    // turn_on_notification_layout. If only the toolbar and the chevron are absent, the message
    // names toolbar.
    missingId: {
      id = R.id.broadcast_state_text;
      TextView broadcastStateText = ViewBindings.findChildViewById(rootView, id);
      if (broadcastStateText == null) {
        break missingId;
      }

      id = R.id.cancel_dialog_container;
      // The container is only located here; the binding does not place any fragment inside it.
      FragmentContainerView cancelDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogContainer == null) {
        break missingId;
      }

      id = R.id.dont_cancel_description;
      TextView dontCancelDescription = ViewBindings.findChildViewById(rootView, id);
      if (dontCancelDescription == null) {
        break missingId;
      }

      id = R.id.dont_cancel_layout;
      LinearLayout dontCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dontCancelLayout == null) {
        break missingId;
      }

      id = R.id.dont_cancel_title;
      TextView dontCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (dontCancelTitle == null) {
        break missingId;
      }

      id = R.id.notify_text;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tier_fallback;
      TextView tierFallback = ViewBindings.findChildViewById(rootView, id);
      if (tierFallback == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type is the AppCompat Toolbar, so the layout must declare that class under this ID or
      // the assignment fails with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.turn_on_notification_1_line;
      TextView turnOnNotification1Line = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotification1Line == null) {
        break missingId;
      }

      id = R.id.turn_on_notification_chevron;
      ImageView turnOnNotificationChevron = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotificationChevron == null) {
        break missingId;
      }

      id = R.id.turn_on_notification_icon;
      ImageView turnOnNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotificationIcon == null) {
        break missingId;
      }

      id = R.id.turn_on_notification_layout;
      ConstraintLayout turnOnNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotificationLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirteen lookups succeed. A wrong root
      // type is therefore reported as ClassCastException and never as a missing ID.
      return new FragmentBroadcastBinding((ConstraintLayout) rootView, broadcastStateText,
          cancelDialogContainer, dontCancelDescription, dontCancelLayout, dontCancelTitle,
          notifyText, recyclerView, tierFallback, toolbar, turnOnNotification1Line,
          turnOnNotificationChevron, turnOnNotificationIcon, turnOnNotificationLayout);
    }
    // Reached only through a break; getResourceName turns the int ID into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
