/*
 * Binds item_vb_dialog_layout: an img_label image, two text views (tv_content and tv_vb_data), and
 * the root, which is also exposed as llDialogBg. inflate produces the hierarchy, and bind resolves
 * the three children in order. The dialog background needs no lookup, because it is the root cast
 * to LinearLayout.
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

/**
 * ViewBinding for {@code item_vb_dialog_layout}.
 */
public final class ItemVbDialogLayoutBinding implements ViewBinding {
  /**
   * The root view this binding occupies.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code img_label} image view.
   */
  @NonNull
  public final ImageView imgLabel;

  /**
   * The {@code ll_dialog_bg} layout, which is the root view itself.
   */
  @NonNull
  public final LinearLayout llDialogBg;

  /**
   * The {@code tv_content} text view.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The {@code tv_vb_data} text view.
   */
  @NonNull
  public final TextView tvVbData;

  /**
   * rootView and llDialogBg receive the same object from bind, so both fields refer to one
   * LinearLayout.
   */
  private ItemVbDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLabel,
      @NonNull LinearLayout llDialogBg, @NonNull TextView tvContent, @NonNull TextView tvVbData) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.llDialogBg = llDialogBg;
    this.tvContent = tvContent;
    this.tvVbData = tvVbData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVbDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates without a container; the root stays detached.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemVbDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean canAttachToParent) {
    // attachToRoot is false, so the inflated root itself is returned and later handed to bind.
    View root = layoutInflater.inflate(R.layout.item_vb_dialog_layout, viewGroup, false);
    // A true flag with a null viewGroup fails at addView, so a container must be supplied in that
    // case.
    if (canAttachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVbDialogLayoutBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Three lookups can break out of this block. The id recorded at that moment decides which name
    // the exception reports.
    missingId: {
      id = R.id.img_label;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      // No search is done for ll_dialog_bg. The root is reused directly, so this step can never
      // trigger the error path and never changes id.
      LinearLayout llDialogBg = (LinearLayout) rootView;

      // If tv_content is missing, id is reset to its ID before the break, so the message names
      // tv_content rather than img_label.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_vb_data;
      TextView tvVbData = ViewBindings.findChildViewById(rootView, id);
      if (tvVbData == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding's root and once as llDialogBg.
      return new ItemVbDialogLayoutBinding((LinearLayout) rootView, imgLabel, llDialogBg, tvContent,
          tvVbData);
    }
    // Resolves the failing ID's resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
