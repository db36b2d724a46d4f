/*
 * Binds the activity_voice_search layout: a ConstraintLayout root and fourteen required children,
 * among them ImageViews, RelativeLayouts, text views, a FloatingActionButton and a TemplateView.
 * Both inflate overloads build the view tree and pass its root to bind. bind checks the fourteen
 * children in a fixed order and calls the private constructor only when all of them are found. The
 * first missing child ends the call with a NullPointerException naming it, so no binding with null
 * fields is ever returned. All fields are final, so each binding stays tied to the one tree it was
 * made from.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVoiceSearchBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after a cast to ConstraintLayout that throws ClassCastException
   * for another root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView hybrid;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final ImageView mapSimple;

  @NonNull
  public final RelativeLayout myloc;

  /**
   * The lookup casts to FloatingActionButton, so a view of another class under navigateVoice
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final FloatingActionButton navigateVoice;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView setliteView;

  @NonNull
  public final TemplateView templateview;

  @NonNull
  public final ImageView terific;

  @NonNull
  public final TextView tvDirection;

  /**
   * tvSearchresult1 and tvSearchresult2 share a class and differ only by the id used to find them.
   */
  @NonNull
  public final TextView tvSearchresult1;

  @NonNull
  public final TextView tvSearchresult2;

  @NonNull
  public final RelativeLayout voiceFloat;

  /**
   * Private and reached only from bind after every lookup returned a view, which is what keeps the
   * fifteen non-null annotations true.
   */
  private ActivityVoiceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView hybrid, @NonNull ImageView ivVoiceSearch, @NonNull ImageView mapSimple,
      @NonNull RelativeLayout myloc, @NonNull FloatingActionButton navigateVoice,
      @NonNull RelativeLayout relativeLayout2, @NonNull ImageView setliteView,
      @NonNull TemplateView templateview, @NonNull ImageView terific, @NonNull TextView tvDirection,
      @NonNull TextView tvSearchresult1, @NonNull TextView tvSearchresult2,
      @NonNull RelativeLayout voiceFloat) {
    this.rootView = rootView;
    this.back = back;
    this.hybrid = hybrid;
    this.ivVoiceSearch = ivVoiceSearch;
    this.mapSimple = mapSimple;
    this.myloc = myloc;
    this.navigateVoice = navigateVoice;
    this.relativeLayout2 = relativeLayout2;
    this.setliteView = setliteView;
    this.templateview = templateview;
    this.terific = terific;
    this.tvDirection = tvDirection;
    this.tvSearchresult1 = tvSearchresult1;
    this.tvSearchresult2 = tvSearchresult2;
    this.voiceFloat = voiceFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater size layout params for it, while the add waits until
    // below; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_voice_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups follow field order, and a break stops at the first null: with myloc and voice_float
    // both absent, only myloc is reported and the later eight lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hybrid;
      ImageView hybrid = ViewBindings.findChildViewById(rootView, id);
      if (hybrid == null) {
        break missingId;
      }

      id = R.id.iv_voice_search;
      ImageView ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSearch == null) {
        break missingId;
      }

      id = R.id.map_simple;
      ImageView mapSimple = ViewBindings.findChildViewById(rootView, id);
      if (mapSimple == null) {
        break missingId;
      }

      id = R.id.myloc;
      RelativeLayout myloc = ViewBindings.findChildViewById(rootView, id);
      if (myloc == null) {
        break missingId;
      }

      id = R.id.navigateVoice;
      FloatingActionButton navigateVoice = ViewBindings.findChildViewById(rootView, id);
      if (navigateVoice == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Looks up the id as written, setlite_view, which must exist in the layout for binding to
      // succeed.
      id = R.id.setlite_view;
      ImageView setliteView = ViewBindings.findChildViewById(rootView, id);
      if (setliteView == null) {
        break missingId;
      }

      id = R.id.templateview;
      TemplateView templateview = ViewBindings.findChildViewById(rootView, id);
      if (templateview == null) {
        break missingId;
      }

      id = R.id.terific;
      ImageView terific = ViewBindings.findChildViewById(rootView, id);
      if (terific == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_searchresult1;
      TextView tvSearchresult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchresult1 == null) {
        break missingId;
      }

      id = R.id.tv_searchresult2;
      TextView tvSearchresult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchresult2 == null) {
        break missingId;
      }

      id = R.id.voice_float;
      RelativeLayout voiceFloat = ViewBindings.findChildViewById(rootView, id);
      if (voiceFloat == null) {
        break missingId;
      }

      // Runs only when none of the fourteen checks broke out of the block.
      return new ActivityVoiceSearchBinding((ConstraintLayout) rootView, back, hybrid, ivVoiceSearch,
          mapSimple, myloc, navigateVoice, relativeLayout2, setliteView, templateview, terific,
          tvDirection, tvSearchresult1, tvSearchresult2, voiceFloat);
    }
    // getResourceName maps the id that failed back to its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
