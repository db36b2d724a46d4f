/*
 * Holds typed references to the six required views of the activity_countries layout and its
 * ConstraintLayout root. Callers either inflate the layout here or pass an already inflated view
 * to bind. Both paths end in bind, which resolves each id in a fixed order. It builds the instance
 * only when every view is present and otherwise throws for the first missing id.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityCountriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a generic View, since only its presence is checked.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ProgressBar probar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView relSearch;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TemplateView templateview;

  /**
   * Private constructor; bind calls it only after all six lookups have returned non-null views.
   */
  private ActivityCountriesBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull ProgressBar probar, @NonNull RecyclerView recyclerView,
      @NonNull SearchView relSearch, @NonNull RelativeLayout relativeLayout2,
      @NonNull TemplateView templateview) {
    this.rootView = rootView;
    this.border = border;
    this.probar = probar;
    this.recyclerView = recyclerView;
    this.relSearch = relSearch;
    this.relativeLayout2 = relativeLayout2;
    this.templateview = templateview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root; the attach step follows
    // separately.
    View root = inflater.inflate(R.layout.activity_countries, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent; with attachToParent true and parent null, addView
      // would fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountriesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // With several ids missing, the earliest in this sequence is reported. For instance, if
      // probar and templateview are both absent, probar is named.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.probar;
      ProgressBar probar = ViewBindings.findChildViewById(rootView, id);
      if (probar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_search;
      SearchView relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCountriesBinding((ConstraintLayout) rootView, border, probar, recyclerView,
          relSearch, relativeLayout2, templateview);
    }
    // Only reachable after a break, when id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
