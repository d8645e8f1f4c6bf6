/*
 * Inflates R.layout.dialog_select_date_layout, or binds a view that is already inflated, and gives
 * typed access to its LinearLayout root, one Button and five WheelViews below it. Control runs
 * from either inflate overload into bind. Bind searches for each id in a fixed order and calls the
 * private constructor only after all six searches succeed. Otherwise it throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanix.jugao.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogSelectDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterDate;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvHour;

  @NonNull
  public final WheelView wvMinute;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Private, so the six child fields are always the non-null views that bind found.
   */
  private DialogSelectDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterDate, @NonNull WheelView wvDay, @NonNull WheelView wvHour,
      @NonNull WheelView wvMinute, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.btnEnterDate = btnEnterDate;
    this.wvDay = wvDay;
    this.wvHour = wvHour;
    this.wvMinute = wvMinute;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to derive layout params. attachToRoot is false so that the view
    // is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.dialog_select_date_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run button first, then day, hour, minute, month and year. If wv_hour and wv_year
    // were both missing, only wv_hour is reported, because the break happens at the first failure
    // and later ids are never searched.
    missingId: {
      id = R.id.btn_enter_date;
      Button btnEnterDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterDate == null) {
        break missingId;
      }

      id = R.id.wv_day;
      WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_hour;
      WheelView wvHour = ViewBindings.findChildViewById(rootView, id);
      if (wvHour == null) {
        break missingId;
      }

      id = R.id.wv_minute;
      WheelView wvMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvMinute == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a top view that is not a LinearLayout raises
      // ClassCastException here even after all six views were found.
      return new DialogSelectDateLayoutBinding((LinearLayout) rootView, btnEnterDate, wvDay, wvHour,
          wvMinute, wvMonth, wvYear);
    }
    // Turns the int id into its resource name, for example
    // "com.zallanix.jugao:id/btn_enter_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
