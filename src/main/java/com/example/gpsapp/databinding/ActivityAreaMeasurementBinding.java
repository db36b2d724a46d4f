/*
 * Gives typed access to the views of the activity_area_measurement layout. Both inflate overloads
 * create that layout and pass its root to bind. bind looks up each required view by id and binds
 * the included bottoms layout through its own binding class. Only after all of that succeeds does
 * it call the private constructor, so each public field is assigned exactly once. A layout lacking
 * any of these ids makes bind throw instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;

public final class ActivityAreaMeasurementBinding implements ViewBinding {
  /**
   * The exact view handed to bind, which getRoot returns unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomNav;

  /**
   * A nested binding for the included layout with id bottoms rather than a plain view, so the
   * views inside that layout are reached through this object.
   */
  @NonNull
  public final MeasurementResultLayoutBinding bottoms;

  @NonNull
  public final ImageView btnSrch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHybridMap;

  @NonNull
  public final ImageView ivNormalMap;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTerrainMap;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout searchbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAreaMeasurementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull LinearLayout bottomNav,
      @NonNull MeasurementResultLayoutBinding bottoms, @NonNull ImageView btnSrch,
      @NonNull EditText edtSearch, @NonNull ImageView ivBack, @NonNull ImageView ivHybridMap,
      @NonNull ImageView ivNormalMap, @NonNull ImageView ivShare, @NonNull ImageView ivTerrainMap,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout searchbar,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomNav = bottomNav;
    this.bottoms = bottoms;
    this.btnSrch = btnSrch;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivHybridMap = ivHybridMap;
    this.ivNormalMap = ivNormalMap;
    this.ivShare = ivShare;
    this.ivTerrainMap = ivTerrainMap;
    this.layoutHeader = layoutHeader;
    this.searchbar = searchbar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself, which bind needs, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_area_measurement, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaMeasurementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the id being checked. If both edt_search
      // and tvAddress are absent, the error names edt_search, the first one reached.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottoms;
      View bottoms = ViewBindings.findChildViewById(rootView, id);
      if (bottoms == null) {
        break missingId;
      }
      // Runs only once bottoms is known to exist. Any exception thrown by this nested bind
      // propagates from here rather than through the missingId path.
      MeasurementResultLayoutBinding bindingBottoms = MeasurementResultLayoutBinding.bind(bottoms);

      id = R.id.btn_srch;
      ImageView btnSrch = ViewBindings.findChildViewById(rootView, id);
      if (btnSrch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHybridMap;
      ImageView ivHybridMap = ViewBindings.findChildViewById(rootView, id);
      if (ivHybridMap == null) {
        break missingId;
      }

      id = R.id.ivNormalMap;
      ImageView ivNormalMap = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalMap == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTerrainMap;
      ImageView ivTerrainMap = ViewBindings.findChildViewById(rootView, id);
      if (ivTerrainMap == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.searchbar;
      RelativeLayout searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAreaMeasurementBinding((RelativeLayout) rootView, bottom, bottomNav,
          bindingBottoms, btnSrch, edtSearch, ivBack, ivHybridMap, ivNormalMap, ivShare,
          ivTerrainMap, layoutHeader, searchbar, tvAddress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
