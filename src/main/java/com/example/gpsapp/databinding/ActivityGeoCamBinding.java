/*
 * Binds the views of the activity_geo_cam layout to typed fields, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id and throws a NullPointerException naming the first one that is
 * absent. A binding therefore exists only once all ten child views were found, and every field
 * points into the one tree that getRoot returns.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;

public final class ActivityGeoCamBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGallary;

  @NonNull
  public final ConstraintLayout camLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final ImageView imgCaptureBtn;

  /**
   * PreviewView comes from the CameraX view library; like the other fields, it is set once and is
   * never null after construction.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvHeaderName;

  /**
   * Private, so instances come only from bind after each lookup succeeded; the arguments are
   * stored without further checks.
   */
  private ActivityGeoCamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGallary,
      @NonNull ConstraintLayout camLayout, @NonNull FrameLayout frame,
      @NonNull ImageView galleryBtn, @NonNull ImageView imgCaptureBtn,
      @NonNull PreviewView preview, @NonNull RelativeLayout relativeLayout2,
      @NonNull ImageView switchBtn, @NonNull TextView textView12, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.btnGallary = btnGallary;
    this.camLayout = camLayout;
    this.frame = frame;
    this.galleryBtn = galleryBtn;
    this.imgCaptureBtn = imgCaptureBtn;
    this.preview = preview;
    this.relativeLayout2 = relativeLayout2;
    this.switchBtn = switchBtn;
    this.textView12 = textView12;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoCamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its layout_ attributes have no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_geo_cam, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoCamBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view; the search
    // covers rootView's descendants, not rootView itself.
    missingId: {
      id = R.id.btn_Gallary;
      ImageView btnGallary = ViewBindings.findChildViewById(rootView, id);
      if (btnGallary == null) {
        break missingId;
      }

      id = R.id.cam_layout;
      ConstraintLayout camLayout = ViewBindings.findChildViewById(rootView, id);
      if (camLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      ImageView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.img_capture_btn;
      ImageView imgCaptureBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptureBtn == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityGeoCamBinding((ConstraintLayout) rootView, btnGallary, camLayout, frame,
          galleryBtn, imgCaptureBtn, preview, relativeLayout2, switchBtn, textView12, tvHeaderName);
    }
    // Turns the numeric id into its package:type/entry name, so a missing preview view gives a
    // message ending in id/preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
