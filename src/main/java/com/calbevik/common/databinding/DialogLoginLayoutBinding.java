/*
 * Binds the eight views of R.layout.dialog_login_layout to public final fields under a
 * LinearLayout root. The static inflate overloads feed bind, which is the only caller of the
 * private constructor. bind looks the views up in a fixed order and, on the first null, skips the
 * constructor and throws with that view's resource name. So no binding is built with a missing
 * view.
 */
package com.calbevik.common.databinding;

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

import com.calbevik.common.R;

public final class DialogLoginLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as the LinearLayout the layout must have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLoginQq;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvTouristLogin;

  @NonNull
  public final TextView tvWechartLogin;

  /**
   * Arguments are positional: llLogin and llLoginQq are both LinearLayout, and the last four are
   * all TextView, so a reordering in the call inside bind compiles but binds fields to the wrong
   * views.
   */
  private DialogLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseDialog, @NonNull ImageView imgPrivacy,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llLoginQq, @NonNull TextView tvContent,
      @NonNull TextView tvQqLogin, @NonNull TextView tvTouristLogin,
      @NonNull TextView tvWechartLogin) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.imgPrivacy = imgPrivacy;
    this.llLogin = llLogin;
    this.llLoginQq = llLoginQq;
    this.tvContent = tvContent;
    this.tvQqLogin = tvQqLogin;
    this.tvTouristLogin = tvTouristLogin;
    this.tvWechartLogin = tvWechartLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params while attachToRoot is false; the root is added
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Order decides which id is reported: with img_privacy and tv_qq_login both absent,
    // img_close_dialog passes, img_privacy breaks out, and the message names img_privacy;
    // tv_qq_login is never checked.
    missingId: {
      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_qq;
      LinearLayout llLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (llLoginQq == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_qq_login;
      TextView tvQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQqLogin == null) {
        break missingId;
      }

      id = R.id.tv_tourist_login;
      TextView tvTouristLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTouristLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechart_login;
      TextView tvWechartLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechartLogin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLoginLayoutBinding((LinearLayout) rootView, imgCloseDialog, imgPrivacy,
          llLogin, llLoginQq, tvContent, tvQqLogin, tvTouristLogin, tvWechartLogin);
    }
    // Converts the int held in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
