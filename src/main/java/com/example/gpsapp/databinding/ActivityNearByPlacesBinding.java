/*
 * Gives typed access to the five required children of the near-by-places layout and to its
 * ConstraintLayout root. Callers either inflate the layout with one of the inflate overloads,
 * which pass the new root to bind, or pass an existing root to bind directly. bind looks up each
 * child by id in a fixed order and calls the private constructor only when all are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityNearByPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView rcvNearby;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TemplateView templateview;

  @NonNull
  public final TextView tvDirection;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private ActivityNearByPlacesBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull RecyclerView rcvNearby, @NonNull RelativeLayout relativeLayout2,
      @NonNull TemplateView templateview, @NonNull TextView tvDirection) {
    this.rootView = rootView;
    this.border = border;
    this.rcvNearby = rcvNearby;
    this.relativeLayout2 = relativeLayout2;
    this.templateview = templateview;
    this.tvDirection = tvDirection;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearByPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_near_by_places, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so that call needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearByPlacesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.rcv_nearby;
      RecyclerView rcvNearby = ViewBindings.findChildViewById(rootView, id);
      if (rcvNearby == null) {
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

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      // The cast holds only if the layout's top view is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityNearByPlacesBinding((ConstraintLayout) rootView, border, rcvNearby,
          relativeLayout2, templateview, tvDirection);
    }
    // id still holds the failed lookup: with border and tv_direction both absent, the message
    // names border, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
