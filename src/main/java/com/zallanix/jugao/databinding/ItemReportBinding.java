/*
 * Binds item_report and keeps its image view btn and text views str1 and str2. inflate creates the
 * tree and passes it to bind, which looks up btn, str1 and str2 in that order and builds the
 * binding only when all exist. Any gap throws before an instance is made.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView str1;

  @NonNull
  public final TextView str2;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn,
      @NonNull TextView str1, @NonNull TextView str2) {
    this.rootView = rootView;
    this.btn = btn;
    this.str1 = str1;
    this.str2 = str2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // If btn is present but str1 and str2 are both absent, id is left at str1 and the message
    // names it.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.str1;
      TextView str1 = ViewBindings.findChildViewById(rootView, id);
      if (str1 == null) {
        break missingId;
      }

      id = R.id.str2;
      TextView str2 = ViewBindings.findChildViewById(rootView, id);
      if (str2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemReportBinding((LinearLayout) rootView, btn, str1, str2);
    }
    // Turns id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
