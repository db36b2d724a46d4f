/*
 * Ties the views of the activity_satellite_map layout to typed fields. Both inflate overloads
 * build the tree and pass its root to bind, which looks up six required children in a fixed order
 * and only then calls the private constructor. Since the constructor is reached only after every
 * lookup succeeded, each public field of a returned binding is non-null and lies in the same tree
 * as getRoot.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivitySatelliteMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TemplateView templateview;

  @NonNull
  public final TextView title;

  private ActivitySatelliteMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNet,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainView,
      @NonNull RelativeLayout relativeLayout2, @NonNull TemplateView templateview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNet = btnNet;
    this.ivBack = ivBack;
    this.mainView = mainView;
    this.relativeLayout2 = relativeLayout2;
    this.templateview = templateview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attaching stays
    // false here and is done below, so a true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_satellite_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the constructor with id still holding the failed lookup: if btn_net is found
    // but ivBack is not, id is R.id.ivBack when the message is built.
    missingId: {
      id = R.id.btn_net;
      TextView btnNet = ViewBindings.findChildViewById(rootView, id);
      if (btnNet == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySatelliteMapBinding((RelativeLayout) rootView, btnNet, ivBack, mainView,
          relativeLayout2, templateview, title);
    }
    // Turns the int id back into its full resource name, of the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
