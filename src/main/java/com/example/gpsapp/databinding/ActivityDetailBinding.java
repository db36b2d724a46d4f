/*
 * Binds the views of the activity_detail layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind finds each required child by ID in a fixed order and passes them,
 * with the root, to the private constructor. The binding is built only when every lookup succeeds;
 * otherwise bind stops at the first absent view and throws. An instance holds nothing but these
 * view references, and getRoot returns the top LinearLayout of the tree.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per required view; each field is assigned once in the constructor, and
 * bind fills all of them from the same root, so one binding never mixes views from two inflations.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed through getRoot; bind casts the passed view to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * con1 and con2 are both required and are found by IDs named exactly like the fields, unlike the
   * root, which is never looked up by ID.
   */
  @NonNull
  public final LinearLayout con1;

  @NonNull
  public final LinearLayout con2;

  /**
   * imgv1 through imgv13 are plain ImageViews; their fields follow the string order of the IDs
   * (imgv1, imgv10 … imgv13, imgv2 …), which is also the order in which bind searches them.
   */
  @NonNull
  public final ImageView imgv1;

  @NonNull
  public final ImageView imgv10;

  @NonNull
  public final ImageView imgv11;

  @NonNull
  public final ImageView imgv12;

  @NonNull
  public final ImageView imgv13;

  @NonNull
  public final ImageView imgv2;

  @NonNull
  public final ImageView imgv3;

  @NonNull
  public final ImageView imgv4;

  @NonNull
  public final ImageView imgv5;

  @NonNull
  public final ImageView imgv6;

  @NonNull
  public final ImageView imgv7;

  @NonNull
  public final ImageView imgv8;

  @NonNull
  public final ImageView imgv9;

  /**
   * A CircleImageView from the hdodenhof library; because the generic lookup result is assigned to
   * this type, a view of another class at that ID fails with a ClassCastException inside bind.
   */
  @NonNull
  public final CircleImageView imgvFlag;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The 26 numbered TextViews come in pairs whose names end in 1 and 2, for each prefix 1 through
   * 13; their IDs match their field names exactly.
   */
  @NonNull
  public final TextView tv101;

  @NonNull
  public final TextView tv102;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv112;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv121;

  @NonNull
  public final TextView tv122;

  @NonNull
  public final TextView tv131;

  @NonNull
  public final TextView tv132;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tv61;

  @NonNull
  public final TextView tv62;

  @NonNull
  public final TextView tv71;

  @NonNull
  public final TextView tv72;

  @NonNull
  public final TextView tv81;

  @NonNull
  public final TextView tv82;

  @NonNull
  public final TextView tv91;

  @NonNull
  public final TextView tv92;

  /**
   * The only TextView whose XML ID differs from its field name: it is found by tv_country.
   */
  @NonNull
  public final TextView tvCountry;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null; the
   * parameter order matches both the field order and the call in bind, so adding a view means
   * changing all three in step.
   */
  private ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout con1,
      @NonNull LinearLayout con2, @NonNull ImageView imgv1, @NonNull ImageView imgv10,
      @NonNull ImageView imgv11, @NonNull ImageView imgv12, @NonNull ImageView imgv13,
      @NonNull ImageView imgv2, @NonNull ImageView imgv3, @NonNull ImageView imgv4,
      @NonNull ImageView imgv5, @NonNull ImageView imgv6, @NonNull ImageView imgv7,
      @NonNull ImageView imgv8, @NonNull ImageView imgv9, @NonNull CircleImageView imgvFlag,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tv101, @NonNull TextView tv102,
      @NonNull TextView tv11, @NonNull TextView tv111, @NonNull TextView tv112,
      @NonNull TextView tv12, @NonNull TextView tv121, @NonNull TextView tv122,
      @NonNull TextView tv131, @NonNull TextView tv132, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv31, @NonNull TextView tv32,
      @NonNull TextView tv41, @NonNull TextView tv42, @NonNull TextView tv51,
      @NonNull TextView tv52, @NonNull TextView tv61, @NonNull TextView tv62,
      @NonNull TextView tv71, @NonNull TextView tv72, @NonNull TextView tv81,
      @NonNull TextView tv82, @NonNull TextView tv91, @NonNull TextView tv92,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.con1 = con1;
    this.con2 = con2;
    this.imgv1 = imgv1;
    this.imgv10 = imgv10;
    this.imgv11 = imgv11;
    this.imgv12 = imgv12;
    this.imgv13 = imgv13;
    this.imgv2 = imgv2;
    this.imgv3 = imgv3;
    this.imgv4 = imgv4;
    this.imgv5 = imgv5;
    this.imgv6 = imgv6;
    this.imgv7 = imgv7;
    this.imgv8 = imgv8;
    this.imgv9 = imgv9;
    this.imgvFlag = imgvFlag;
    this.relativeLayout = relativeLayout;
    this.tv101 = tv101;
    this.tv102 = tv102;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv112 = tv112;
    this.tv12 = tv12;
    this.tv121 = tv121;
    this.tv122 = tv122;
    this.tv131 = tv131;
    this.tv132 = tv132;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tv61 = tv61;
    this.tv62 = tv62;
    this.tv71 = tv71;
    this.tv72 = tv72;
    this.tv81 = tv81;
    this.tv82 = tv82;
    this.tv91 = tv91;
    this.tv92 = tv92;
    this.tvCountry = tvCountry;
  }

  /**
   * Returns the same object on each call: the view passed to bind, not a view found by ID.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element get no LayoutParams and are
   * left to whichever container adds the view later.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never lets the inflater attach: the parent still supplies LayoutParams
    // built from the root's layout_ attributes, while inflate returns the new layout root rather
    // than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // Attaching only after inflation keeps root pointing at the layout's own LinearLayout; handing
    // the parent to bind instead would fail the LinearLayout cast or search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it contains every ID below and its root is
   * a LinearLayout.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    // The labelled block lets any failed lookup jump to the error code after it. id is set before
    // each search, so at that point it still holds the ID that was not found.
    missingId: {
      id = R.id.con1;
      LinearLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      LinearLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.imgv1;
      ImageView imgv1 = ViewBindings.findChildViewById(rootView, id);
      if (imgv1 == null) {
        break missingId;
      }

      // Example: if imgv10 is absent, con1, con2 and imgv1 are found, id becomes R.id.imgv10, the
      // lookup returns null and the break leads to a message ending in id/imgv10; no later view is
      // searched.
      id = R.id.imgv10;
      ImageView imgv10 = ViewBindings.findChildViewById(rootView, id);
      if (imgv10 == null) {
        break missingId;
      }

      id = R.id.imgv11;
      ImageView imgv11 = ViewBindings.findChildViewById(rootView, id);
      if (imgv11 == null) {
        break missingId;
      }

      id = R.id.imgv12;
      ImageView imgv12 = ViewBindings.findChildViewById(rootView, id);
      if (imgv12 == null) {
        break missingId;
      }

      id = R.id.imgv13;
      ImageView imgv13 = ViewBindings.findChildViewById(rootView, id);
      if (imgv13 == null) {
        break missingId;
      }

      id = R.id.imgv2;
      ImageView imgv2 = ViewBindings.findChildViewById(rootView, id);
      if (imgv2 == null) {
        break missingId;
      }

      id = R.id.imgv3;
      ImageView imgv3 = ViewBindings.findChildViewById(rootView, id);
      if (imgv3 == null) {
        break missingId;
      }

      id = R.id.imgv4;
      ImageView imgv4 = ViewBindings.findChildViewById(rootView, id);
      if (imgv4 == null) {
        break missingId;
      }

      id = R.id.imgv5;
      ImageView imgv5 = ViewBindings.findChildViewById(rootView, id);
      if (imgv5 == null) {
        break missingId;
      }

      id = R.id.imgv6;
      ImageView imgv6 = ViewBindings.findChildViewById(rootView, id);
      if (imgv6 == null) {
        break missingId;
      }

      id = R.id.imgv7;
      ImageView imgv7 = ViewBindings.findChildViewById(rootView, id);
      if (imgv7 == null) {
        break missingId;
      }

      id = R.id.imgv8;
      ImageView imgv8 = ViewBindings.findChildViewById(rootView, id);
      if (imgv8 == null) {
        break missingId;
      }

      id = R.id.imgv9;
      ImageView imgv9 = ViewBindings.findChildViewById(rootView, id);
      if (imgv9 == null) {
        break missingId;
      }

      // Searched under the XML name imgv_flag, not under the field name, when checking the layout
      // file.
      id = R.id.imgv_flag;
      CircleImageView imgvFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgvFlag == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv101;
      TextView tv101 = ViewBindings.findChildViewById(rootView, id);
      if (tv101 == null) {
        break missingId;
      }

      id = R.id.tv102;
      TextView tv102 = ViewBindings.findChildViewById(rootView, id);
      if (tv102 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv112;
      TextView tv112 = ViewBindings.findChildViewById(rootView, id);
      if (tv112 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv121;
      TextView tv121 = ViewBindings.findChildViewById(rootView, id);
      if (tv121 == null) {
        break missingId;
      }

      id = R.id.tv122;
      TextView tv122 = ViewBindings.findChildViewById(rootView, id);
      if (tv122 == null) {
        break missingId;
      }

      id = R.id.tv131;
      TextView tv131 = ViewBindings.findChildViewById(rootView, id);
      if (tv131 == null) {
        break missingId;
      }

      id = R.id.tv132;
      TextView tv132 = ViewBindings.findChildViewById(rootView, id);
      if (tv132 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv32;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv42;
      TextView tv42 = ViewBindings.findChildViewById(rootView, id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv51;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv52;
      TextView tv52 = ViewBindings.findChildViewById(rootView, id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv61;
      TextView tv61 = ViewBindings.findChildViewById(rootView, id);
      if (tv61 == null) {
        break missingId;
      }

      id = R.id.tv62;
      TextView tv62 = ViewBindings.findChildViewById(rootView, id);
      if (tv62 == null) {
        break missingId;
      }

      id = R.id.tv71;
      TextView tv71 = ViewBindings.findChildViewById(rootView, id);
      if (tv71 == null) {
        break missingId;
      }

      id = R.id.tv72;
      TextView tv72 = ViewBindings.findChildViewById(rootView, id);
      if (tv72 == null) {
        break missingId;
      }

      id = R.id.tv81;
      TextView tv81 = ViewBindings.findChildViewById(rootView, id);
      if (tv81 == null) {
        break missingId;
      }

      id = R.id.tv82;
      TextView tv82 = ViewBindings.findChildViewById(rootView, id);
      if (tv82 == null) {
        break missingId;
      }

      id = R.id.tv91;
      TextView tv91 = ViewBindings.findChildViewById(rootView, id);
      if (tv91 == null) {
        break missingId;
      }

      id = R.id.tv92;
      TextView tv92 = ViewBindings.findChildViewById(rootView, id);
      if (tv92 == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded; the cast of rootView happens last, so a
      // missing child is reported before a root of the wrong type.
      return new ActivityDetailBinding((LinearLayout) rootView, con1, con2, imgv1, imgv10, imgv11,
          imgv12, imgv13, imgv2, imgv3, imgv4, imgv5, imgv6, imgv7, imgv8, imgv9, imgvFlag,
          relativeLayout, tv101, tv102, tv11, tv111, tv112, tv12, tv121, tv122, tv131, tv132, tv21,
          tv22, tv31, tv32, tv41, tv42, tv51, tv52, tv61, tv62, tv71, tv72, tv81, tv82, tv91, tv92,
          tvCountry);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact XML
    // ID; the NullPointerException is thrown directly rather than coming from a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
