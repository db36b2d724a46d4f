/*
 * Binds the activity_std_codes layout: a ConstraintLayout root plus seven required children, two
 * of them Spinner fields. Either inflate overload builds the tree and passes its root to bind.
 * bind finds the seven children in a fixed order and reaches the private constructor only when all
 * exist, so every field of a returned binding is non-null. The first absent child ends the call
 * with a NullPointerException that carries its resource name.
 */
package com.example.gpsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityStdCodesBinding implements ViewBinding {
  /**
   * Assigned from the view given to bind after a cast to ConstraintLayout; another root class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Spinner, and the lookup under auto_complete casts to Spinner, so a view of another
   * class under that id throws ClassCastException in bind rather than being treated as missing.
   */
  @NonNull
  public final Spinner autoComplete;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TemplateView templateview;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, and only after all seven lookups succeeded.
   */
  private ActivityStdCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner autoComplete, @NonNull AppCompatButton btnSearch,
      @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2,
      @NonNull Spinner spinner, @NonNull TemplateView templateview, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.autoComplete = autoComplete;
    this.btnSearch = btnSearch;
    this.imageView2 = imageView2;
    this.relativeLayout2 = relativeLayout2;
    this.spinner = spinner;
    this.templateview = templateview;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStdCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStdCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params during inflation, while attaching waits for the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_std_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStdCodesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order matters only for reporting: with both btn_search and spinner missing, the break
    // happens at btn_search, so that is the one named.
    missingId: {
      id = R.id.auto_complete;
      Spinner autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.templateview;
      TemplateView templateview = ViewBindings.findChildViewById(rootView, id);
      if (templateview == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block.
      return new ActivityStdCodesBinding((ConstraintLayout) rootView, autoComplete, btnSearch,
          imageView2, relativeLayout2, spinner, templateview, textView2);
    }
    // Converts the int id of the failed lookup into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
