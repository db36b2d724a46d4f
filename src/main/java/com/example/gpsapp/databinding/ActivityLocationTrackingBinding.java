/*
 * Binds the fifteen required child views of the activity_location_tracking layout, whose root is a
 * RelativeLayout, to typed fields. inflate builds the tree and passes its root to bind. bind
 * checks the children one at a time in a fixed order; on the first one absent, it throws a
 * NullPointerException carrying that view's resource name. The fields mix text views, image views,
 * layouts and a TemplateView, all in the one tree that getRoot returns.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityLocationTrackingBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the view it is given to that type before
   * constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNet;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView copyAddress;

  @NonNull
  public final TextView currentLocationText;

  @NonNull
  public final ImageView hybrid;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lk1;

  /**
   * mainView is a child found by id and is never the same object as rootView, because the lookup
   * searches only below the root.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView mapSimple;

  @NonNull
  public final RelativeLayout myLocation;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView setliteView;

  @NonNull
  public final TextView shareAddress;

  /**
   * Type from the com.google.android.ads.nativetemplates package; bind requires it to exist, like
   * every other view.
   */
  @NonNull
  public final TemplateView templateview;

  @NonNull
  public final ImageView terific;

  /**
   * Sixteen arguments, root first, in the same order bind collects them; callers cannot reach this
   * except through bind.
   */
  private ActivityLocationTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNet, @NonNull ImageView btnShare, @NonNull TextView copyAddress,
      @NonNull TextView currentLocationText, @NonNull ImageView hybrid, @NonNull ImageView ivBack,
      @NonNull LinearLayout lk1, @NonNull RelativeLayout mainView, @NonNull ImageView mapSimple,
      @NonNull RelativeLayout myLocation, @NonNull RelativeLayout relativeLayout2,
      @NonNull ImageView setliteView, @NonNull TextView shareAddress,
      @NonNull TemplateView templateview, @NonNull ImageView terific) {
    this.rootView = rootView;
    this.btnNet = btnNet;
    this.btnShare = btnShare;
    this.copyAddress = copyAddress;
    this.currentLocationText = currentLocationText;
    this.hybrid = hybrid;
    this.ivBack = ivBack;
    this.lk1 = lk1;
    this.mainView = mainView;
    this.mapSimple = mapSimple;
    this.myLocation = myLocation;
    this.relativeLayout2 = relativeLayout2;
    this.setliteView = setliteView;
    this.shareAddress = shareAddress;
    this.templateview = templateview;
    this.terific = terific;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root without adding it yet.
    View root = inflater.inflate(R.layout.activity_location_tracking, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation; with attachToParent true, a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationTrackingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the fields are declared; when one returns null, break skips the
    // remaining searches and the constructor call.
    missingId: {
      id = R.id.btn_net;
      TextView btnNet = ViewBindings.findChildViewById(rootView, id);
      if (btnNet == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.copyAddress;
      TextView copyAddress = ViewBindings.findChildViewById(rootView, id);
      if (copyAddress == null) {
        break missingId;
      }

      id = R.id.currentLocationText;
      TextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationText == null) {
        break missingId;
      }

      id = R.id.hybrid;
      ImageView hybrid = ViewBindings.findChildViewById(rootView, id);
      if (hybrid == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lk1;
      LinearLayout lk1 = ViewBindings.findChildViewById(rootView, id);
      if (lk1 == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.map_simple;
      ImageView mapSimple = ViewBindings.findChildViewById(rootView, id);
      if (mapSimple == null) {
        break missingId;
      }

      id = R.id.myLocation;
      RelativeLayout myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      // relativeLayout2 is also an id in other layouts shown here; the search is bounded to this
      // root's descendants, so those do not interfere.
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.setlite_view;
      ImageView setliteView = ViewBindings.findChildViewById(rootView, id);
      if (setliteView == null) {
        break missingId;
      }

      id = R.id.shareAddress;
      TextView shareAddress = ViewBindings.findChildViewById(rootView, id);
      if (shareAddress == null) {
        break missingId;
      }

      id = R.id.templateview;
      // A view that exists under this id but has another type fails the implicit cast with
      // ClassCastException rather than producing null, as with every lookup here.
      TemplateView templateview = ViewBindings.findChildViewById(rootView, id);
      if (templateview == null) {
        break missingId;
      }

      id = R.id.terific;
      ImageView terific = ViewBindings.findChildViewById(rootView, id);
      if (terific == null) {
        break missingId;
      }

      return new ActivityLocationTrackingBinding((RelativeLayout) rootView, btnNet, btnShare,
          copyAddress, currentLocationText, hybrid, ivBack, lk1, mainView, mapSimple, myLocation,
          relativeLayout2, setliteView, shareAddress, templateview, terific);
    }
    // id still holds the last value assigned, so a missing terific view, for example, puts its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
