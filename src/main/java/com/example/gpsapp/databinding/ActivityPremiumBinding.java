/*
 * Gives typed access to the premium screen layout: its ConstraintLayout root and twenty-five
 * required children, including three nested ConstraintLayouts, five Guidelines, four image views
 * and thirteen text views. The inflate overloads inflate the layout and pass its root to bind;
 * callers with an already inflated root can call bind directly. bind runs one lookup per child, in
 * a fixed order, and reaches the private constructor only after all have succeeded. If any child
 * is absent, the labelled block is left early and a NullPointerException reports the id of that
 * first missing child.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout for callers
   * that need the concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ConstraintLayout detailsLabel;

  @NonNull
  public final Guideline gl05;

  @NonNull
  public final Guideline gl60;

  @NonNull
  public final Guideline gl70;

  @NonNull
  public final Guideline gl95;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout monthly;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAccuratePrayerTimes;

  @NonNull
  public final TextView tvAccurateQiblaFinder;

  @NonNull
  public final TextView tvAdsFreeExperience;

  @NonNull
  public final TextView tvAdsFreeExperience1;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTasbeehCounter;

  @NonNull
  public final ConstraintLayout year;

  @NonNull
  public final TextView yearTextView2;

  @NonNull
  public final TextView yearTextView4;

  @NonNull
  public final TextView yeartextView3;

  /**
   * Arguments are positional and many share a type, thirteen TextViews and five Guidelines, so
   * swapping two of the same type still compiles but leaves fields pointing at the wrong views;
   * keep the order in step with the call in bind.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnContinue, @NonNull ConstraintLayout detailsLabel,
      @NonNull Guideline gl05, @NonNull Guideline gl60, @NonNull Guideline gl70,
      @NonNull Guideline gl95, @NonNull Guideline glTop, @NonNull ImageView iconImg,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout monthly, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvAccuratePrayerTimes, @NonNull TextView tvAccurateQiblaFinder,
      @NonNull TextView tvAdsFreeExperience, @NonNull TextView tvAdsFreeExperience1,
      @NonNull TextView tvBasic, @NonNull TextView tvPremium, @NonNull TextView tvTasbeehCounter,
      @NonNull ConstraintLayout year, @NonNull TextView yearTextView2,
      @NonNull TextView yearTextView4, @NonNull TextView yeartextView3) {
    // Fields are final and set only here, so a binding never changes which views it holds.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.detailsLabel = detailsLabel;
    this.gl05 = gl05;
    this.gl60 = gl60;
    this.gl70 = gl70;
    this.gl95 = gl95;
    this.glTop = glTop;
    this.iconImg = iconImg;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.monthly = monthly;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAccuratePrayerTimes = tvAccuratePrayerTimes;
    this.tvAccurateQiblaFinder = tvAccurateQiblaFinder;
    this.tvAdsFreeExperience = tvAdsFreeExperience;
    this.tvAdsFreeExperience1 = tvAdsFreeExperience1;
    this.tvBasic = tvBasic;
    this.tvPremium = tvPremium;
    this.tvTasbeehCounter = tvTasbeehCounter;
    this.year = year;
    this.yearTextView2 = yearTextView2;
    this.yearTextView4 = yearTextView4;
    this.yeartextView3 = yeartextView3;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent, which bind
    // needs; the parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true and a null parent throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and lands on the throw below, with id naming
    // the lookup that failed.
    missingId: {
      // The lookups run in this order, so it decides which id is reported when several views are
      // missing.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.details_label;
      ConstraintLayout detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      // Guidelines count as required children too: a layout without gl05 fails here even though a
      // Guideline draws nothing.
      id = R.id.gl05;
      Guideline gl05 = ViewBindings.findChildViewById(rootView, id);
      if (gl05 == null) {
        break missingId;
      }

      id = R.id.gl60;
      Guideline gl60 = ViewBindings.findChildViewById(rootView, id);
      if (gl60 == null) {
        break missingId;
      }

      id = R.id.gl70;
      Guideline gl70 = ViewBindings.findChildViewById(rootView, id);
      if (gl70 == null) {
        break missingId;
      }

      id = R.id.gl95;
      Guideline gl95 = ViewBindings.findChildViewById(rootView, id);
      if (gl95 == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The nested ConstraintLayouts are found by id like any child but are not cast; only the
      // root is.
      id = R.id.monthly;
      ConstraintLayout monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_Accurate_Prayer_Times;
      TextView tvAccuratePrayerTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuratePrayerTimes == null) {
        break missingId;
      }

      id = R.id.tv_Accurate_Qibla_Finder;
      TextView tvAccurateQiblaFinder = ViewBindings.findChildViewById(rootView, id);
      if (tvAccurateQiblaFinder == null) {
        break missingId;
      }

      id = R.id.tv_Ads_free_experience;
      TextView tvAdsFreeExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFreeExperience == null) {
        break missingId;
      }

      // The two ads-free ids differ only by the trailing 1, and each needs its own view in the
      // layout.
      id = R.id.tv_Ads_free_experience1;
      TextView tvAdsFreeExperience1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFreeExperience1 == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_Tasbeeh_Counter;
      TextView tvTasbeehCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTasbeehCounter == null) {
        break missingId;
      }

      id = R.id.year;
      ConstraintLayout year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearTextView2;
      TextView yearTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView2 == null) {
        break missingId;
      }

      id = R.id.yearTextView4;
      TextView yearTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView4 == null) {
        break missingId;
      }

      // This id's casing differs from its neighbours, and the field copies it as written, so code
      // must refer to yeartextView3, not yearTextView3.
      id = R.id.yeartextView3;
      TextView yeartextView3 = ViewBindings.findChildViewById(rootView, id);
      if (yeartextView3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other top-level view throws
      // ClassCastException.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          detailsLabel, gl05, gl60, gl70, gl95, glTop, iconImg, imageView4, imageView5, monthly,
          textView2, textView3, tvAccuratePrayerTimes, tvAccurateQiblaFinder, tvAdsFreeExperience,
          tvAdsFreeExperience1, tvBasic, tvPremium, tvTasbeehCounter, year, yearTextView2,
          yearTextView4, yeartextView3);
    }
    // Example: if only tv_premium is absent, the nineteen lookups before it succeed, the twentieth
    // fails, and the message ends with id/tv_premium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
