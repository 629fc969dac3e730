/*
 * Binds the fragment_debug layout, rooted in a CoordinatorLayout, to eighteen typed fields: eleven
 * Buttons, three TextViews, two SwitchCompat toggles, an AppBarLayout and a Toolbar. It uses the
 * same inflate-then-bind flow as the captcha binding. The view is inflated unattached, added to a
 * parent only on request, and passed to bind, which looks up each id in a fixed order.
 * Construction is all or nothing, because any missing id stops it with an exception that names
 * that id.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDebugBinding implements ViewBinding {
  /**
   * Narrowed to CoordinatorLayout by the cast in bind, so getRoot gives callers that type without
   * a further cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnApiTest;

  @NonNull
  public final Button btnOfDestruction;

  @NonNull
  public final Button btnServerPlaySoundAudio;

  @NonNull
  public final Button btnUnattach;

  @NonNull
  public final TextView fcmToken;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button invalidateAuthTokenButton;

  @NonNull
  public final SwitchCompat leakCanarySwitch;

  @NonNull
  public final Button logout;

  @NonNull
  public final SwitchCompat mockGooglePayUnavailableSwitch;

  @NonNull
  public final Button notificationPlayground;

  @NonNull
  public final Button sendFcm;

  @NonNull
  public final Button showOrder;

  @NonNull
  public final Button syncTime;

  @NonNull
  public final Button testLogging;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind, after all eighteen views were found, which is what makes
   * every field non-null.
   */
  private FragmentDebugBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnApiTest, @NonNull Button btnOfDestruction,
      @NonNull Button btnServerPlaySoundAudio, @NonNull Button btnUnattach,
      @NonNull TextView fcmToken, @NonNull TextView info, @NonNull Button invalidateAuthTokenButton,
      @NonNull SwitchCompat leakCanarySwitch, @NonNull Button logout,
      @NonNull SwitchCompat mockGooglePayUnavailableSwitch,
      @NonNull Button notificationPlayground, @NonNull Button sendFcm, @NonNull Button showOrder,
      @NonNull Button syncTime, @NonNull Button testLogging, @NonNull TextView time,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnApiTest = btnApiTest;
    this.btnOfDestruction = btnOfDestruction;
    this.btnServerPlaySoundAudio = btnServerPlaySoundAudio;
    this.btnUnattach = btnUnattach;
    this.fcmToken = fcmToken;
    this.info = info;
    this.invalidateAuthTokenButton = invalidateAuthTokenButton;
    this.leakCanarySwitch = leakCanarySwitch;
    this.logout = logout;
    this.mockGooglePayUnavailableSwitch = mockGooglePayUnavailableSwitch;
    this.notificationPlayground = notificationPlayground;
    this.sendFcm = sendFcm;
    this.showOrder = showOrder;
    this.syncTime = syncTime;
    this.testLogging = testLogging;
    this.time = time;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters. Adding
    // the view is done by the explicit addView below, and attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break skips every later assignment, so when
    // control reaches the code after the block, this names the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Lookups run in field declaration order, starting with app_bar, so the first absent view in
      // that order is the one reported.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_api_test;
      Button btnApiTest = ViewBindings.findChildViewById(rootView, id);
      if (btnApiTest == null) {
        break missingId;
      }

      id = R.id.btn_of_destruction;
      Button btnOfDestruction = ViewBindings.findChildViewById(rootView, id);
      if (btnOfDestruction == null) {
        break missingId;
      }

      id = R.id.btn_server_play_sound_audio;
      Button btnServerPlaySoundAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnServerPlaySoundAudio == null) {
        break missingId;
      }

      // Ids are used exactly as they appear in R.id, which here mixes camelCase names such as
      // btnUnattach, fcmToken and showOrder with snake_case ones. Renaming an id in the layout
      // changes the constant that the matching line needs.
      id = R.id.btnUnattach;
      Button btnUnattach = ViewBindings.findChildViewById(rootView, id);
      if (btnUnattach == null) {
        break missingId;
      }

      id = R.id.fcmToken;
      TextView fcmToken = ViewBindings.findChildViewById(rootView, id);
      if (fcmToken == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.invalidate_auth_token_button;
      Button invalidateAuthTokenButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidateAuthTokenButton == null) {
        break missingId;
      }

      id = R.id.leak_canary_switch;
      SwitchCompat leakCanarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (leakCanarySwitch == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mock_google_pay_unavailable_switch;
      SwitchCompat mockGooglePayUnavailableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mockGooglePayUnavailableSwitch == null) {
        break missingId;
      }

      id = R.id.notification_playground;
      Button notificationPlayground = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlayground == null) {
        break missingId;
      }

      id = R.id.send_fcm;
      Button sendFcm = ViewBindings.findChildViewById(rootView, id);
      if (sendFcm == null) {
        break missingId;
      }

      id = R.id.showOrder;
      Button showOrder = ViewBindings.findChildViewById(rootView, id);
      if (showOrder == null) {
        break missingId;
      }

      id = R.id.sync_time;
      Button syncTime = ViewBindings.findChildViewById(rootView, id);
      if (syncTime == null) {
        break missingId;
      }

      id = R.id.test_logging;
      Button testLogging = ViewBindings.findChildViewById(rootView, id);
      if (testLogging == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is the CoordinatorLayout at the top of
      // fragment_debug. A view that merely contains it is not enough.
      return new FragmentDebugBinding((CoordinatorLayout) rootView, appBar, btnApiTest,
          btnOfDestruction, btnServerPlaySoundAudio, btnUnattach, fcmToken, info,
          invalidateAuthTokenButton, leakCanarySwitch, logout, mockGooglePayUnavailableSwitch,
          notificationPlayground, sendFcm, showOrder, syncTime, testLogging, time, toolbar);
    }
    // getResourceName gives the id's full name. For example, if only sync_time is missing, the
    // first fourteen lookups pass, id holds R.id.sync_time, and the message ends in id/sync_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
