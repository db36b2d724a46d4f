/*
 * Binds the activity_search_place layout's root and four required children to typed fields.
 * inflate builds the view tree and hands the root to bind, which checks the children one by one in
 * a fixed order before constructing the object through its private constructor. A binding
 * therefore exists only when every child was found, and a missing one ends the call with a
 * NullPointerException naming it.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;

public final class ActivitySearchPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView rvPlaceAddress;

  private ActivitySearchPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputEditText, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutHeader, @NonNull RecyclerView rvPlaceAddress) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.ivBack = ivBack;
    this.layoutHeader = layoutHeader;
    this.rvPlaceAddress = rvPlaceAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the add below happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If inputEditText and rvPlaceAddress were both absent, the break fires at the first null, so
    // the message names inputEditText and the later lookups never run.
    missingId: {
      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rvPlaceAddress;
      RecyclerView rvPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceAddress == null) {
        break missingId;
      }

      return new ActivitySearchPlaceBinding((ConstraintLayout) rootView, inputEditText, ivBack,
          layoutHeader, rvPlaceAddress);
    }
    // The id left by the failed step is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
