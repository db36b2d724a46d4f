/*
 * Binds the views of the activity_main layout, whose root is an AdvanceDrawerLayout from
 * com.infideap.drawerbehavior, to typed fields. inflate builds the tree and hands its root to
 * bind, which finds fifteen children by id in order and throws a NullPointerException naming the
 * first one missing. The drawerlayout field is not looked up: it is the root itself, so it and the
 * private rootView hold the same object. The fields span layouts, image and text views, a
 * NavigationView, a RecyclerView, a LottieAnimationView and a TemplateView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as AdvanceDrawerLayout because bind casts its argument to that type.
   */
  @NonNull
  private final AdvanceDrawerLayout rootView;

  @NonNull
  public final ConstraintLayout btnCompass;

  @NonNull
  public final ConstraintLayout btnRoutefinder;

  @NonNull
  public final ConstraintLayout btnSpeedometer;

  @NonNull
  public final ImageView consert;

  /**
   * Same object as rootView, exposed as a public field, while rootView is reached through getRoot.
   */
  @NonNull
  public final AdvanceDrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout gbnbanner;

  @NonNull
  public final ConstraintLayout mainactivitylayout;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final NavigationView navview;

  @NonNull
  public final LottieAnimationView premium;

  @NonNull
  public final RecyclerView rcvHome;

  @NonNull
  public final RelativeLayout relMenu;

  @NonNull
  public final TemplateView templateview;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Seventeen arguments; drawerlayout receives the same reference as rootView, so both fields
   * point at one view.
   */
  private ActivityMainBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull ConstraintLayout btnCompass, @NonNull ConstraintLayout btnRoutefinder,
      @NonNull ConstraintLayout btnSpeedometer, @NonNull ImageView consert,
      @NonNull AdvanceDrawerLayout drawerlayout, @NonNull LinearLayout gbnbanner,
      @NonNull ConstraintLayout mainactivitylayout, @NonNull ImageView menu,
      @NonNull NavigationView navview, @NonNull LottieAnimationView premium,
      @NonNull RecyclerView rcvHome, @NonNull RelativeLayout relMenu,
      @NonNull TemplateView templateview, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.btnCompass = btnCompass;
    this.btnRoutefinder = btnRoutefinder;
    this.btnSpeedometer = btnSpeedometer;
    this.consert = consert;
    this.drawerlayout = drawerlayout;
    this.gbnbanner = gbnbanner;
    this.mainactivitylayout = mainactivitylayout;
    this.menu = menu;
    this.navview = navview;
    this.premium = premium;
    this.rcvHome = rcvHome;
    this.relMenu = relMenu;
    this.templateview = templateview;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the drawer root itself, which bind must receive in
    // order to search its children and cast it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each id assignment comes before its search, so a break exits with id naming the missing
    // view; findChildViewById searches only below rootView.
    missingId: {
      id = R.id.btn_compass;
      ConstraintLayout btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.btn_routefinder;
      ConstraintLayout btnRoutefinder = ViewBindings.findChildViewById(rootView, id);
      if (btnRoutefinder == null) {
        break missingId;
      }

      id = R.id.btn_speedometer;
      ConstraintLayout btnSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedometer == null) {
        break missingId;
      }

      id = R.id.consert;
      ImageView consert = ViewBindings.findChildViewById(rootView, id);
      if (consert == null) {
        break missingId;
      }

      // The drawer is rootView itself, which findChildViewById would not search, so it is cast
      // directly. A root of another type throws ClassCastException here, after the first four
      // children were already found, and id still holds R.id.consert.
      AdvanceDrawerLayout drawerlayout = (AdvanceDrawerLayout) rootView;

      id = R.id.gbnbanner;
      LinearLayout gbnbanner = ViewBindings.findChildViewById(rootView, id);
      if (gbnbanner == null) {
        break missingId;
      }

      id = R.id.mainactivitylayout;
      ConstraintLayout mainactivitylayout = ViewBindings.findChildViewById(rootView, id);
      if (mainactivitylayout == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.navview;
      NavigationView navview = ViewBindings.findChildViewById(rootView, id);
      if (navview == null) {
        break missingId;
      }

      id = R.id.premium;
      LottieAnimationView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rcvHome;
      RecyclerView rcvHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvHome == null) {
        break missingId;
      }

      id = R.id.rel_menu;
      RelativeLayout relMenu = ViewBindings.findChildViewById(rootView, id);
      if (relMenu == null) {
        break missingId;
      }

      // templateview is also an id in the location tracking layout; the lookup is confined to this
      // tree, so the reuse does not clash.
      id = R.id.templateview;
      TemplateView templateview = ViewBindings.findChildViewById(rootView, id);
      if (templateview == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The last lookup; getting past it means every one of the fifteen searched views was found.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Casts rootView a second time; the same cast already succeeded above, so it cannot fail
      // here.
      return new ActivityMainBinding((AdvanceDrawerLayout) rootView, btnCompass, btnRoutefinder,
          btnSpeedometer, consert, drawerlayout, gbnbanner, mainactivitylayout, menu, navview,
          premium, rcvHome, relMenu, templateview, textView13, textView14, textView15);
    }
    // getResourceName converts the stored id into a package:type/entry string, such as one ending
    // in id/premium when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
