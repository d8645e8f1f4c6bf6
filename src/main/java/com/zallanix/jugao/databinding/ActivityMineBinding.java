/*
 * Gives typed references into the activity_mine layout: five LinearLayout rows, an ATNativeAdView
 * and a version-name TextView under a LinearLayout root. inflate builds and optionally attaches
 * the view tree and then calls bind. bind looks up the seven children in order and throws a
 * NullPointerException naming the first absent ID, so a returned binding always has every field
 * set.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.zallanix.jugao.R;

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llUpdateApk;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llUserFeedback;

  @NonNull
  public final LinearLayout llUserPrivacy;

  /**
   * Retrieved through the same findChildViewById path as the platform widgets, so the view
   * declared under native_ad_view must be assignable to ATNativeAdView.
   */
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final TextView tvAppViersionName;

  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llUpdateApk, @NonNull LinearLayout llUserAgreement,
      @NonNull LinearLayout llUserFeedback, @NonNull LinearLayout llUserPrivacy,
      @NonNull ATNativeAdView nativeAdView, @NonNull TextView tvAppViersionName) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llUpdateApk = llUpdateApk;
    this.llUserAgreement = llUserAgreement;
    this.llUserFeedback = llUserFeedback;
    this.llUserPrivacy = llUserPrivacy;
    this.nativeAdView = nativeAdView;
    this.tvAppViersionName = tvAppViersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters applied.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in this order: ll_about, ll_update_apk, ll_user_agreement, ll_user_feedback,
   * ll_user_privacy, native_ad_view, tv_app_viersion_name. Only the first missing one is reported.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_update_apk;
      LinearLayout llUpdateApk = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateApk == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_feedback;
      LinearLayout llUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llUserFeedback == null) {
        break missingId;
      }

      id = R.id.ll_user_privacy;
      LinearLayout llUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llUserPrivacy == null) {
        break missingId;
      }

      // If this lookup fails after the five rows before it succeeded, id is R.id.native_ad_view
      // when the block is left, and the message names that ID.
      id = R.id.native_ad_view;
      ATNativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.tv_app_viersion_name;
      TextView tvAppViersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppViersionName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityMineBinding((LinearLayout) rootView, llAbout, llUpdateApk,
          llUserAgreement, llUserFeedback, llUserPrivacy, nativeAdView, tvAppViersionName);
    }
    // Uses the view's resources to turn the integer ID into its package:id/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
