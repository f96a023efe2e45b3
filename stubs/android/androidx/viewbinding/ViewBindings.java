/*
 * Stand-in for androidx.viewbinding (androidx.databinding:viewbinding), which no registry here
 * serves: only what the committed view bindings call.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public final class ViewBindings {
  private ViewBindings() {}

  /** The view with this id inside rootView, or null when there is none. */
  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    // Unlike the library, which searches only below rootView, rootView itself can match here.
    return rootView.findViewById(id);
  }
}
