/*
 * Binds the package-info layout: two text lines, a dot image and a verification-code text. It can
 * be inflated on its own, and NoLocationDashboardFragmentBinding calls bind on an included view
 * with this structure. Bind resolves the four children in order and, if one is absent, throws a
 * NullPointerException naming its resource.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class PackageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView greenDot;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView verificationCode;

  private PackageInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstLine,
      @NonNull ImageView greenDot, @NonNull TextView secondLine,
      @NonNull TextView verificationCode) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.greenDot = greenDot;
    this.secondLine = secondLine;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation, and the root is added to parent only when attachToParent
    // is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is firstLine, green_dot, secondLine, verification_code, and it stops at the
      // first null. The error message prints the resource name exactly as declared, so mixed-style
      // ids appear as written.
      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.green_dot;
      ImageView greenDot = ViewBindings.findChildViewById(rootView, id);
      if (greenDot == null) {
        break missingId;
      }

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. An included view
      // of another type therefore passes the child checks and then throws ClassCastException.
      return new PackageInfoBinding((ConstraintLayout) rootView, firstLine, greenDot, secondLine,
          verificationCode);
    }
    // When this binding is built through NoLocationDashboardFragmentBinding, this exception
    // reaches that caller unchanged, naming the missing child here rather than package_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
