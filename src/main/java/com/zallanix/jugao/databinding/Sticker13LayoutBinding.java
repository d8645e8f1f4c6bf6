/*
 * Builds a binding for sticker_13_layout with the same set of children as the sticker 12 binding:
 * ll_sticker_items plus date, time, right-hand time, title and week text views. Views come from
 * inflate or from an existing root passed to bind. bind resolves all six children in order before
 * anything is constructed, and reports the first missing one by its resource name.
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

/**
 * ViewBinding for {@code sticker_13_layout}.
 */
public final class Sticker13LayoutBinding implements ViewBinding {
  /**
   * The root view this binding occupies.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code ll_sticker_items} layout.
   */
  @NonNull
  public final LinearLayout llStickerItems;

  /**
   * The {@code tv_sticker_date} text view.
   */
  @NonNull
  public final TextView tvStickerDate;

  /**
   * The {@code tv_sticker_time} text view.
   */
  @NonNull
  public final TextView tvStickerTime;

  /**
   * The {@code tv_sticker_time_right} text view.
   */
  @NonNull
  public final TextView tvStickerTimeRight;

  /**
   * The {@code tv_sticker_title} text view.
   */
  @NonNull
  public final TextView tvStickerTitle;

  /**
   * The {@code tv_sticker_week} text view.
   */
  @NonNull
  public final TextView tvStickerWeek;

  /**
   * Only bind calls this, once every child reference is known to be non-null.
   */
  private Sticker13LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStickerItems, @NonNull TextView tvStickerDate,
      @NonNull TextView tvStickerTime, @NonNull TextView tvStickerTimeRight,
      @NonNull TextView tvStickerTitle, @NonNull TextView tvStickerWeek) {
    this.rootView = rootView;
    this.llStickerItems = llStickerItems;
    this.tvStickerDate = tvStickerDate;
    this.tvStickerTime = tvStickerTime;
    this.tvStickerTimeRight = tvStickerTimeRight;
    this.tvStickerTitle = tvStickerTitle;
    this.tvStickerWeek = tvStickerWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sticker13LayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // A null parent with no attachment; the caller places the returned root itself.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static Sticker13LayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean canAttachToParent) {
    // The layout is inflated with attachToRoot false, so the inflated root (not the parent) is
    // returned for bind.
    View root = layoutInflater.inflate(R.layout.sticker_13_layout, viewGroup, false);
    // A true flag requires a non-null viewGroup, since addView is called on it.
    if (canAttachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sticker13LayoutBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Labeled block. Each missing child breaks out, with id set to that child's ID.
    missingId: {
      id = R.id.ll_sticker_items;
      // The view found under this ID is assigned as a LinearLayout, so the layout must declare it
      // as one.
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

      // Both time views are required. Lacking the right-hand one fails here even when
      // tv_sticker_time was found.
      id = R.id.tv_sticker_time_right;
      TextView tvStickerTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_sticker_title;
      TextView tvStickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerTitle == null) {
        break missingId;
      }

      // This is the last check; once it passes, all six references are ready.
      id = R.id.tv_sticker_week;
      TextView tvStickerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerWeek == null) {
        break missingId;
      }

      // The root of sticker_13_layout must be a LinearLayout for this cast to succeed.
      return new Sticker13LayoutBinding((LinearLayout) rootView, llStickerItems, tvStickerDate,
          tvStickerTime, tvStickerTimeRight, tvStickerTitle, tvStickerWeek);
    }
    // Reached only through a break; the resource name of the last ID tried becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
