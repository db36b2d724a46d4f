package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding for R.layout.measurement_result_layout, the area result panel that
 * activity_area_measurement includes as "bottoms". Only the native ad slot is bound; the result
 * text, unit spinner and clear/reset buttons are found by id from the activity.
 */
public final class MeasurementResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView templateview;

  private MeasurementResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView templateview) {
    this.rootView = rootView;
    this.templateview = templateview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; parent, when given, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.measurement_result_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementResultLayoutBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.templateview;
      TemplateView templateview = ViewBindings.findChildViewById(rootView, id);
      if (templateview == null) {
        break missingId;
      }

      // When included, rootView carries the include's id ("bottoms") and must be the
      // LinearLayout root of this layout, or this cast throws ClassCastException.
      return new MeasurementResultLayoutBinding((LinearLayout) rootView, templateview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
