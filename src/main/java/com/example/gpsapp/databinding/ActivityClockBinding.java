/*
 * Binds the views of the activity_clock layout to typed final fields. The inflate overloads build
 * the layout and route its root through bind. bind checks eight ids one after another and builds
 * the object through the private constructor only if all eight are present. If any id is absent,
 * it throws a NullPointerException naming the first missing id.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnalogClock analogClock2;

  /**
   * Bound as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView rcvTimeszones;

  @NonNull
  public final SearchView relSearch;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * A TemplateView from the Google native-ads templates library, found by id like any other child
   * view.
   */
  @NonNull
  public final TemplateView templateview;

  @NonNull
  public final TextView tvCounname;

  @NonNull
  public final TextView tvDirection;

  /**
   * Only bind calls this, so every argument has already been checked as non-null.
   */
  private ActivityClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnalogClock analogClock2, @NonNull View border,
      @NonNull RecyclerView rcvTimeszones, @NonNull SearchView relSearch,
      @NonNull RelativeLayout relativeLayout2, @NonNull TemplateView templateview,
      @NonNull TextView tvCounname, @NonNull TextView tvDirection) {
    this.rootView = rootView;
    this.analogClock2 = analogClock2;
    this.border = border;
    this.rcvTimeszones = rcvTimeszones;
    this.relSearch = relSearch;
    this.relativeLayout2 = relativeLayout2;
    this.templateview = templateview;
    this.tvCounname = tvCounname;
    this.tvDirection = tvDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root, and attachment is handled on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    // Assumes a non-null parent; a null parent here would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // The check order decides which id the error reports. For example, if border and
      // tv_direction are both absent, border is reported because it is checked earlier.
      id = R.id.analogClock2;
      AnalogClock analogClock2 = ViewBindings.findChildViewById(rootView, id);
      if (analogClock2 == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.rcv_timeszones;
      RecyclerView rcvTimeszones = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeszones == null) {
        break missingId;
      }

      id = R.id.rel_search;
      SearchView relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.templateview;
      TemplateView templateview = ViewBindings.findChildViewById(rootView, id);
      if (templateview == null) {
        break missingId;
      }

      id = R.id.tv_counname;
      TextView tvCounname = ViewBindings.findChildViewById(rootView, id);
      if (tvCounname == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      // The cast requires the root of activity_clock to be a ConstraintLayout.
      return new ActivityClockBinding((ConstraintLayout) rootView, analogClock2, border,
          rcvTimeszones, relSearch, relativeLayout2, templateview, tvCounname, tvDirection);
    }
    // id still holds the value that failed, because each assignment happens right before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
