/*
 * Wraps an inflated sticker_9_layout tree in one object with typed references to its LinearLayout
 * root, two nested LinearLayouts and three TextViews. Both inflate overloads end in bind, which
 * resolves each child by id and builds the instance only when all five are present. Every public
 * field is therefore non-null once an instance exists. A tree inflated elsewhere can be passed to
 * bind directly.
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

import com.zallanix.jugao.R;

public final class Sticker9LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llStickerItems;

  @NonNull
  public final TextView tvStickerDate;

  @NonNull
  public final TextView tvStickerTime;

  @NonNull
  public final TextView tvStickerWeek;

  private Sticker9LayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llStickerItems, @NonNull TextView tvStickerDate,
      @NonNull TextView tvStickerTime, @NonNull TextView tvStickerWeek) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llStickerItems = llStickerItems;
    this.tvStickerDate = tvStickerDate;
    this.tvStickerTime = tvStickerTime;
    this.tvStickerWeek = tvStickerWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sticker9LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false and uses parent only for layout parameters. A
   * true attachToParent then calls addView on parent, so parent must not be null in that case.
   */
  @NonNull
  public static Sticker9LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_9_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sticker9LayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id reported in the exception.
    int id;
    // Five lookups run in field order, and the first null exits the block with id still set to
    // that view's id. For example, a tree holding ll_date, ll_sticker_items, tv_sticker_date and
    // tv_sticker_time but no tv_sticker_week passes four checks and reports tv_sticker_week.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_sticker_items;
      LinearLayout llStickerItems = ViewBindings.findChildViewById(rootView, id);
      if (llStickerItems == null) {
        break missingId;
      }

      id = R.id.tv_sticker_date;
      TextView tvStickerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerDate == null) {
        break missingId;
      }

      id = R.id.tv_sticker_time;
      TextView tvStickerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerTime == null) {
        break missingId;
      }

      id = R.id.tv_sticker_week;
      TextView tvStickerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerWeek == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new Sticker9LayoutBinding((LinearLayout) rootView, llDate, llStickerItems,
          tvStickerDate, tvStickerTime, tvStickerWeek);
    }
    // getResourceName converts the numeric id into its readable resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
