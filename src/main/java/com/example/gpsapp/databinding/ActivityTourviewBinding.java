/*
 * Wraps the activity_tourview layout, whose binding holds only its ConstraintLayout root and no
 * child fields. inflate builds the tree and passes its root to bind, which wraps it.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.gpsapp.R;

public final class ActivityTourviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTourviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tourview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourviewBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are bind's only checks; a
    // non-ConstraintLayout root throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTourviewBinding((ConstraintLayout) rootView);
  }
}
