/*
 * Exposes the six required views of the activity_compass layout as public final fields, plus the
 * root through getRoot. Creation always goes through bind, whether the caller inflates here or
 * passes an already inflated view. bind stops at the first id it cannot find and reports that id
 * in a NullPointerException, so a returned object never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A native-ad TemplateView from the Google ads templates library, held like the other views.
   */
  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final LinearLayout lnNativebanner;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView txtAzimuth;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ImageView imgCompass,
      @NonNull LinearLayout lnNativebanner, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView tvDirection, @NonNull TextView txtAzimuth) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.imgCompass = imgCompass;
    this.lnNativebanner = lnNativebanner;
    this.relativeLayout2 = relativeLayout2;
    this.tvDirection = tvDirection;
    this.txtAzimuth = txtAzimuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root view itself, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    // Adding to parent by hand requires parent to be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // ad_template is checked first, so it is the one reported whenever it is absent, no matter
      // what else is missing.
      id = R.id.ad_template;
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.img_compass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.ln_nativebanner;
      LinearLayout lnNativebanner = ViewBindings.findChildViewById(rootView, id);
      if (lnNativebanner == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.txt_azimuth;
      TextView txtAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (txtAzimuth == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast fails if the root of activity_compass
      // is not a ConstraintLayout.
      return new ActivityCompassBinding((ConstraintLayout) rootView, adTemplate, imgCompass,
          lnNativebanner, relativeLayout2, tvDirection, txtAzimuth);
    }
    // getResourceName gives a readable name for the failed id and can itself throw
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
