/*
 * Gives typed access to the onboarding layout's seven required children, among them a ViewPager,
 * an IndicatorView and a TemplateView, and to its ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind, which any caller holding an inflated root can also
 * call. bind resolves each id in turn and builds the binding only when every lookup succeeds,
 * throwing for the first id with no matching view.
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
import androidx.viewpager.widget.ViewPager;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.zhpan.indicator.IndicatorView;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl45;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView skip;

  @NonNull
  public final IndicatorView tablayoutPoint;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final ConstraintLayout topCard;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private and reached only from bind, so each field is set once with a view already found in the
   * tree.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl45, @NonNull ImageView nextButton, @NonNull TextView skip,
      @NonNull IndicatorView tablayoutPoint, @NonNull TemplateView templateView,
      @NonNull ConstraintLayout topCard, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.gl45 = gl45;
    this.nextButton = nextButton;
    this.skip = skip;
    this.tablayoutPoint = tablayoutPoint;
    this.templateView = templateView;
    this.topCard = topCard;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not turned into layout params, and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater returning the inflated root, not the parent, so bind receives
    // the view it expects; attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gl45;
      // Guidelines are looked up and required like any other child, so removing one from the
      // layout makes bind throw.
      Guideline gl45 = ViewBindings.findChildViewById(rootView, id);
      if (gl45 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tablayout_point;
      IndicatorView tablayoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPoint == null) {
        break missingId;
      }

      id = R.id.template_view;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.topCard;
      ConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top view must be a ConstraintLayout or
      // this throws ClassCastException.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, gl45, nextButton, skip,
          tablayoutPoint, templateView, topCard, viewpager);
    }
    // getResourceName gives the package:type/entry form, so a missing tablayout_point is reported
    // as Missing required view with ID: com.example.gpsapp:id/tablayout_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
