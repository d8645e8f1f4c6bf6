/*
 * Binds the public_title resource. inflate creates the tree, and bind resolves two LinearLayout
 * children and two TextView children beneath the RelativeLayout root before calling the private
 * constructor. Callers then work through the public final fields. Binding fails with a
 * NullPointerException naming the first absent id.
 */
package com.calbevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbevik.common.R;

public final class PublicTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSeconds;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all four views are known to be non-null. The parameters come in two
   * same-typed pairs, llBack/llSeconds and tvSeconds/tvTitle, so a swapped argument would still
   * compile.
   */
  private PublicTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSeconds, @NonNull TextView tvSeconds, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llSeconds = llSeconds;
    this.tvSeconds = tvSeconds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is left to addView so the
    // returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.public_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the first missing id is reported. If ll_back and tv_title are both absent, the break
    // after ll_back leaves id at R.id.ll_back, and the message names that one.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_seconds;
      LinearLayout llSeconds = ViewBindings.findChildViewById(rootView, id);
      if (llSeconds == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PublicTitleBinding((RelativeLayout) rootView, llBack, llSeconds, tvSeconds,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
