/*
 * Holds typed references to the forced-update screen's views from R.layout.activity_forced_update.
 * Both inflate overloads end in bind, which looks up each of the six child views by id under a
 * LinearLayout root and fails with the resource name of the first one it cannot find. Callers use
 * getRoot as the content view and the public fields to wire up the two buttons, the two texts and
 * the two containers.
 */
package com.obnevia.bushelmobile.poc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevia.bushelmobile.poc.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityForcedUpdateBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final FrameLayout containerProgressIndicator;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  private ActivityForcedUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnUpdate,
      @NonNull LinearLayout containerContent,
      @NonNull FrameLayout containerProgressIndicator, @NonNull TextView tvBody,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnUpdate = btnUpdate;
    this.containerContent = containerContent;
    this.containerProgressIndicator = containerProgressIndicator;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityForcedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built from it.
   * Attaching is done here by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityForcedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forced_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's LinearLayout root; the cast at the end throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityForcedUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any break leaves this block with id still holding the failed lookup. For example, if tv_body
    // is absent, the first four lookups succeed and id ends as R.id.tv_body.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_progress_indicator;
      FrameLayout containerProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ActivityForcedUpdateBinding((LinearLayout) rootView, btnContinue, btnUpdate,
          containerContent, containerProgressIndicator, tvBody, tvHeader);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
