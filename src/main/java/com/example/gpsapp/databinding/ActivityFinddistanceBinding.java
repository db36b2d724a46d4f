/*
 * Binds the activity_finddistance layout to typed fields for a screen whose root is a
 * ConstraintLayout. inflate produces the view tree and passes its root to bind. bind looks up
 * thirteen required children by ID in a fixed order and builds the binding only when all of them
 * are present. One field, constraintLayout, is never found by ID; it is the root itself, so it and
 * getRoot return the same object. A missing child stops bind with an exception naming that ID.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityFinddistanceBinding implements ViewBinding {
  /**
   * Same object as the public constraintLayout field; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDontShow;

  @NonNull
  public final TextView btnGo;

  /**
   * The field name follows the XML ID btn_selct_unit letter for letter, apart from the
   * underscores, so search the layout under that spelling.
   */
  @NonNull
  public final MaterialCardView btnSelctUnit;

  @NonNull
  public final MaterialCardView cardView7;

  @NonNull
  public final RelativeLayout clear;

  /**
   * Not a child view: this field holds the root, so changes made through it apply to the whole
   * screen.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final FrameLayout introView;

  @NonNull
  public final TextView lineLengthTextView;

  @NonNull
  public final TextView ltvUnit;

  @NonNull
  public final RelativeLayout myLocation2;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RelativeLayout reset;

  @NonNull
  public final TextView unit;

  /**
   * Fifteen parameters in field order; bind is the only caller and passes rootView twice, once as
   * the root and once as constraintLayout.
   */
  private ActivityFinddistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDontShow, @NonNull TextView btnGo,
      @NonNull MaterialCardView btnSelctUnit, @NonNull MaterialCardView cardView7,
      @NonNull RelativeLayout clear, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout frame, @NonNull FrameLayout introView,
      @NonNull TextView lineLengthTextView, @NonNull TextView ltvUnit,
      @NonNull RelativeLayout myLocation2, @NonNull ProgressBar progressSearch,
      @NonNull RelativeLayout reset, @NonNull TextView unit) {
    this.rootView = rootView;
    this.btnDontShow = btnDontShow;
    this.btnGo = btnGo;
    this.btnSelctUnit = btnSelctUnit;
    this.cardView7 = cardView7;
    this.clear = clear;
    this.constraintLayout = constraintLayout;
    this.frame = frame;
    this.introView = introView;
    this.lineLengthTextView = lineLengthTextView;
    this.ltvUnit = ltvUnit;
    this.myLocation2 = myLocation2;
    this.progressSearch = progressSearch;
    this.reset = reset;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinddistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies LayoutParams only; a true attachToParent needs a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static ActivityFinddistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finddistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinddistanceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.btn_dont_show;
      TextView btnDontShow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShow == null) {
        break missingId;
      }

      id = R.id.btn_go;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_selct_unit;
      MaterialCardView btnSelctUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnSelctUnit == null) {
        break missingId;
      }

      id = R.id.cardView7;
      MaterialCardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.clear;
      RelativeLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, so if the next search fails the message
      // names frame. The cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException even when later children are missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.intro_view;
      FrameLayout introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.line_length_textView;
      TextView lineLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineLengthTextView == null) {
        break missingId;
      }

      id = R.id.ltv_unit;
      TextView ltvUnit = ViewBindings.findChildViewById(rootView, id);
      if (ltvUnit == null) {
        break missingId;
      }

      id = R.id.myLocation2;
      RelativeLayout myLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (myLocation2 == null) {
        break missingId;
      }

      id = R.id.progress_search;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.reset;
      RelativeLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Repeats the cast above on the same object; by this point all thirteen children were found.
      return new ActivityFinddistanceBinding((ConstraintLayout) rootView, btnDontShow, btnGo,
          btnSelctUnit, cardView7, clear, constraintLayout, frame, introView, lineLengthTextView,
          ltvUnit, myLocation2, progressSearch, reset, unit);
    }
    // id holds whichever ID was searched last. For example, if reset is absent after
    // progressSearch was found, the message ends in id/reset and unit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
