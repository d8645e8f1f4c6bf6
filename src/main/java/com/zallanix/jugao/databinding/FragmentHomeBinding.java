/*
 * Provides typed references for the fragment_home layout, whose root is a NestedScrollView holding
 * a Banner, an ImageView and two RecyclerViews. inflate produces the view tree and hands it to
 * bind; bind resolves each required child by ID and constructs the binding, or throws on the first
 * one missing. getRoot returns the NestedScrollView so a fragment can return it as its content
 * view.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgShowZhuanpan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListSticker;

  /**
   * Private, so the non-null guarantee on every field rests on the checks in bind.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull ImageView imgShowZhuanpan, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListSticker) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgShowZhuanpan = imgShowZhuanpan;
    this.rvList = rvList;
    this.rvListSticker = rvListSticker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and has no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below, keeping root as the inflated
    // NestedScrollView that bind expects.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is banner, img_show_zhuanpan, rv_list, rv_list_sticker; only the first missing
    // ID is reported even if several are absent.
    missingId: {
      id = R.id.banner;
      // The Banner type comes from the imported com.youth.banner library; a view with this ID of a
      // different class fails with ClassCastException at assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_show_zhuanpan;
      ImageView imgShowZhuanpan = ViewBindings.findChildViewById(rootView, id);
      if (imgShowZhuanpan == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_sticker;
      RecyclerView rvListSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvListSticker == null) {
        break missingId;
      }

      // Casting rootView requires the layout's outermost element to be a NestedScrollView; binding
      // any other view throws ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, banner, imgShowZhuanpan, rvList,
          rvListSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID from the failed lookup is converted to its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
