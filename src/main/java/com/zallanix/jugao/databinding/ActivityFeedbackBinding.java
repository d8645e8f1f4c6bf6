/*
 * Typed access to the activity_feedback layout: three edit texts, a native ad view, a recycler
 * view and a text view. inflate produces the tree from the layout. bind looks up the six children
 * by id, stopping at the first that is not found and throwing with its name. A returned binding
 * therefore has all six fields set, plus the root it was built from.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.zallanix.jugao.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFeedbackConstract;

  @NonNull
  public final EditText edtFeedbackContent;

  @NonNull
  public final EditText edtFeedbackTitle;

  /**
   * The ad container is taken from the layout like any other child. bind fails if native_ad_view
   * is absent, so this layout must include it.
   */
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubmitFeedback;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtFeedbackConstract, @NonNull EditText edtFeedbackContent,
      @NonNull EditText edtFeedbackTitle, @NonNull ATNativeAdView nativeAdView,
      @NonNull RecyclerView rvList, @NonNull TextView tvSubmitFeedback) {
    this.rootView = rootView;
    this.edtFeedbackConstract = edtFeedbackConstract;
    this.edtFeedbackContent = edtFeedbackContent;
    this.edtFeedbackTitle = edtFeedbackTitle;
    this.nativeAdView = nativeAdView;
    this.rvList = rvList;
    this.tvSubmitFeedback = tvSubmitFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating, so passing parent here only shapes the layout
    // params. A null parent is accepted at this step.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with edt_feedback_title missing, the two edit texts before it are found, and the
    // break leaves id set to edt_feedback_title. native_ad_view, rv_list and tv_submit_feedback
    // are then never looked up.
    missingId: {
      id = R.id.edt_feedback_constract;
      EditText edtFeedbackConstract = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedbackConstract == null) {
        break missingId;
      }

      id = R.id.edt_feedback_content;
      EditText edtFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedbackContent == null) {
        break missingId;
      }

      id = R.id.edt_feedback_title;
      EditText edtFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_submit_feedback;
      TextView tvSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitFeedback == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, edtFeedbackConstract,
          edtFeedbackContent, edtFeedbackTitle, nativeAdView, rvList, tvSubmitFeedback);
    }
    // The message is built from the last id assigned, which is the first one whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
