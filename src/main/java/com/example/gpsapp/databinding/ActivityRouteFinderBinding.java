/*
 * Gives typed access to the route-finder layout, whose root is a RelativeLayout, and to its
 * eighteen required children, including two EditTexts, a TemplateView and two plain Views. The
 * inflate overloads inflate the layout and pass its root to bind; bind can also take a root
 * inflated elsewhere. bind looks each child up by id in a fixed order and constructs the binding
 * only once all are found, otherwise it throws for the first id with no view.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityRouteFinderBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, and getRoot narrows its return type to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout conRouteIllustration;

  @NonNull
  public final TextView cotinue;

  @NonNull
  public final EditText destinationEditText1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgvDest;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final RelativeLayout navigateRoute;

  @NonNull
  public final EditText originEditText1;

  @NonNull
  public final LinearLayout relMap;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ImageView routeCurrentLocation;

  @NonNull
  public final TemplateView templateview;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Declared as plain View, so any view type with this id satisfies bind; callers must cast before
   * using subclass methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments are positional and several types repeat, such as four ImageViews and three
   * RelativeLayouts, so a reordering that keeps types aligned compiles yet binds fields to the
   * wrong views.
   */
  private ActivityRouteFinderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout conRouteIllustration, @NonNull TextView cotinue,
      @NonNull EditText destinationEditText1, @NonNull ImageView imageView3,
      @NonNull ImageView imgvDest, @NonNull LinearLayout l3, @NonNull RelativeLayout navigateRoute,
      @NonNull EditText originEditText1, @NonNull LinearLayout relMap,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull ImageView routeCurrentLocation, @NonNull TemplateView templateview,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.back = back;
    this.conRouteIllustration = conRouteIllustration;
    this.cotinue = cotinue;
    this.destinationEditText1 = destinationEditText1;
    this.imageView3 = imageView3;
    this.imgvDest = imgvDest;
    this.l3 = l3;
    this.navigateRoute = navigateRoute;
    this.originEditText1 = originEditText1;
    this.relMap = relMap;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.routeCurrentLocation = routeCurrentLocation;
    this.templateview = templateview;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, which bind needs, while a given parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_route_finder, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteFinderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and falls through to the
    // throw with id still set to that lookup.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.con_route_illustration;
      ConstraintLayout conRouteIllustration = ViewBindings.findChildViewById(rootView, id);
      if (conRouteIllustration == null) {
        break missingId;
      }

      id = R.id.cotinue;
      TextView cotinue = ViewBindings.findChildViewById(rootView, id);
      if (cotinue == null) {
        break missingId;
      }

      // The two EditTexts are required like any other child; bind only finds them, it does not
      // read or clear their text.
      id = R.id.destinationEditText1;
      EditText destinationEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (destinationEditText1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgv_dest;
      ImageView imgvDest = ViewBindings.findChildViewById(rootView, id);
      if (imgvDest == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.navigateRoute;
      RelativeLayout navigateRoute = ViewBindings.findChildViewById(rootView, id);
      if (navigateRoute == null) {
        break missingId;
      }

      id = R.id.originEditText1;
      EditText originEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (originEditText1 == null) {
        break missingId;
      }

      // The view with id rel_map must be a LinearLayout; findChildViewById returns an unchecked
      // generic, so another type throws ClassCastException at this assignment.
      id = R.id.rel_map;
      LinearLayout relMap = ViewBindings.findChildViewById(rootView, id);
      if (relMap == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.routeCurrentLocation;
      ImageView routeCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (routeCurrentLocation == null) {
        break missingId;
      }

      id = R.id.templateview;
      TemplateView templateview = ViewBindings.findChildViewById(rootView, id);
      if (templateview == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // view1 and view2 are the last two checks, so they are reported only when everything before
      // them was found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout whose top view has another type throws
      // ClassCastException.
      return new ActivityRouteFinderBinding((RelativeLayout) rootView, back,
          conRouteIllustration, cotinue, destinationEditText1, imageView3, imgvDest, l3,
          navigateRoute, originEditText1, relMap, relativeLayout2, relativeLayout3,
          routeCurrentLocation, templateview, textView3, textView4, view1, view2);
    }
    // Example: with routeCurrentLocation missing, twelve lookups succeed first and the message
    // ends with id/routeCurrentLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
