/*
 * Binds the activity_speedo_meter layout to typed fields: a RelativeLayout root plus twelve
 * required children, among them text views, three ConstraintLayout containers, a KdGaugeView, a
 * MaterialButton and a TemplateView. inflate creates the tree and passes its root to bind. bind
 * looks the twelve children up in a fixed order, stops at the first that is absent, and only when
 * all are present calls the private constructor. Every field is final, so a binding keeps pointing
 * at the one tree it was built from; binding a new tree needs a new bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;

import in.unicodelabs.kdgaugeview.KdGaugeView;

public final class ActivitySpeedoMeterBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, after a cast to RelativeLayout that throws
   * ClassCastException for any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout conAvgspeed;

  @NonNull
  public final ConstraintLayout conDst;

  @NonNull
  public final ConstraintLayout conMaxspeed;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Typed as KdGaugeView; the lookup in bind casts to this class, so a view of another class under
   * sp_metter throws ClassCastException there instead of returning null.
   */
  @NonNull
  public final KdGaugeView spMetter;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final MaterialButton startStop;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private, so bind is the only way in; it runs only after all twelve lookups returned non-null
   * views, which keeps every field non-null.
   */
  private ActivitySpeedoMeterBinding(@NonNull RelativeLayout rootView, @NonNull TextView avgText,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout conAvgspeed,
      @NonNull ConstraintLayout conDst, @NonNull ConstraintLayout conMaxspeed,
      @NonNull TextView maxText, @NonNull TemplateView myTemplate,
      @NonNull RelativeLayout relativeLayout2, @NonNull KdGaugeView spMetter,
      @NonNull TextView speedText, @NonNull MaterialButton startStop,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.avgText = avgText;
    this.backBtn = backBtn;
    this.conAvgspeed = conAvgspeed;
    this.conDst = conDst;
    this.conMaxspeed = conMaxspeed;
    this.maxText = maxText;
    this.myTemplate = myTemplate;
    this.relativeLayout2 = relativeLayout2;
    this.spMetter = spMetter;
    this.speedText = speedText;
    this.startStop = startStop;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedoMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedoMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it, while attaching is
    // held back and done explicitly; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_speedo_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedoMeterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in the order of the fields; if both con_dst and tv_distance were missing,
    // the loop breaks at con_dst and only that id is reported, with the remaining six lookups
    // skipped.
    missingId: {
      id = R.id.avg_text;
      TextView avgText = ViewBindings.findChildViewById(rootView, id);
      if (avgText == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.con_avgspeed;
      ConstraintLayout conAvgspeed = ViewBindings.findChildViewById(rootView, id);
      if (conAvgspeed == null) {
        break missingId;
      }

      id = R.id.con_dst;
      ConstraintLayout conDst = ViewBindings.findChildViewById(rootView, id);
      if (conDst == null) {
        break missingId;
      }

      id = R.id.con_maxspeed;
      ConstraintLayout conMaxspeed = ViewBindings.findChildViewById(rootView, id);
      if (conMaxspeed == null) {
        break missingId;
      }

      id = R.id.max_text;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.sp_metter;
      KdGaugeView spMetter = ViewBindings.findChildViewById(rootView, id);
      if (spMetter == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.start_stop;
      MaterialButton startStop = ViewBindings.findChildViewById(rootView, id);
      if (startStop == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups broke out of the block.
      return new ActivitySpeedoMeterBinding((RelativeLayout) rootView, avgText, backBtn,
          conAvgspeed, conDst, conMaxspeed, maxText, myTemplate, relativeLayout2, spMetter,
          speedText, startStop, tvDistance);
    }
    // getResourceName maps the last tried id back to its full package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
