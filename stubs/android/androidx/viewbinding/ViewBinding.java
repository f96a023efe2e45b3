/*
 * Stand-in for androidx.viewbinding (androidx.databinding:viewbinding), which no registry here
 * serves: only what the committed view bindings call.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout. */
public interface ViewBinding {
  /** The layout's outermost view. */
  @NonNull
  View getRoot();
}
