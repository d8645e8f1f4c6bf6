/*
 * Binds the top_notice_layout resource, a LinearLayout root with one required TextView child,
 * tv_content. inflate creates the tree and passes its root to bind, which resolves that child.
 */
package com.calbevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbevik.common.R;

public final class TopNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private TopNoticeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root that parent's layout
    // params and still return the root.
    View root = inflater.inflate(R.layout.top_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopNoticeLayoutBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block; the check throws directly, naming tv_content
    // when it is absent.
    int id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a LinearLayout.
    return new TopNoticeLayoutBinding((LinearLayout) rootView, tvContent);
  }
}
