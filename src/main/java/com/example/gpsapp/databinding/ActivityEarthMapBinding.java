/*
 * Binds the activity_earth_map layout. inflate builds the view tree, and bind finds five required
 * children by ID in a fixed order, wraps them with the RelativeLayout root, and throws at the
 * first one missing.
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

public final class ActivityEarthMapBinding implements ViewBinding {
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

  /**
   * A TemplateView from the Google native ad templates library; the layout must declare that class
   * at this ID, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TemplateView templateview;

  private ActivityEarthMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNet,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainView,
      @NonNull RelativeLayout relativeLayout2, @NonNull TemplateView templateview) {
    this.rootView = rootView;
    this.btnNet = btnNet;
    this.ivBack = ivBack;
    this.mainView = mainView;
    this.relativeLayout2 = relativeLayout2;
    this.templateview = templateview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarthMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarthMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for LayoutParams; attaching on the next lines keeps the returned view
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_earth_map, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarthMapBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // XML IDs with underscores map to camel-case fields: btn_net becomes btnNet and main_view
      // becomes mainView.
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

      // rootView is cast only after all five lookups succeed, so the layout's top element must be
      // a RelativeLayout.
      return new ActivityEarthMapBinding((RelativeLayout) rootView, btnNet, ivBack, mainView,
          relativeLayout2, templateview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
