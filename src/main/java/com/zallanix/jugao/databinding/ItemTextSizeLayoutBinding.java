/*
 * Holds the v_line and v_round children of an item_text_size_layout as plain View fields, together
 * with the LinearLayout root. inflate creates the hierarchy and passes it to bind. bind looks up
 * both children in order and creates the binding only when both are present.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

/**
 * ViewBinding for {@code item_text_size_layout}.
 */
public final class ItemTextSizeLayoutBinding implements ViewBinding {
  /**
   * The root view this binding occupies.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code v_line} view.
   */
  @NonNull
  public final View vLine;

  /**
   * The {@code v_round} view.
   */
  @NonNull
  public final View vRound;

  private ItemTextSizeLayoutBinding(@NonNull LinearLayout rootView, @NonNull View vLine,
      @NonNull View vRound) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vRound = vRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSizeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Creates the views with no container and no attachment.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemTextSizeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean canAttachToParent) {
    // The parent is used only for layout parameters; with attachToRoot false, the root comes back
    // unattached.
    View root = layoutInflater.inflate(R.layout.item_text_size_layout, viewGroup, false);
    // When true, viewGroup has to be non-null, because it receives addView.
    if (canAttachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSizeLayoutBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // v_line is checked first, so if both views are missing, the error names v_line.
    missingId: {
      id = R.id.v_line;
      // The result is typed as plain View, so any widget type under this ID is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Overwriting id before each lookup is what lets the error path name the exact view that
      // failed.
      id = R.id.v_round;
      View vRound = ViewBindings.findChildViewById(rootView, id);
      if (vRound == null) {
        break missingId;
      }

      // Only this cast constrains the root's type; it must be a LinearLayout.
      return new ItemTextSizeLayoutBinding((LinearLayout) rootView, vLine, vRound);
    }
    // Reached only after a null lookup, with id holding that view's resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
