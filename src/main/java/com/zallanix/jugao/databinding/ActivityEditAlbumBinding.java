/*
 * Wraps the activity_edit_album layout so its controls can be used without repeated findViewById
 * calls. Both inflate overloads end in bind. bind fetches a button, four linear layouts and a view
 * pager by id in a fixed order, then passes them with the cast root to the private constructor.
 * Only the first absent child is reported, because the search stops there and throws.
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
import androidx.viewpager.widget.ViewPager;

import com.zallanix.jugao.R;

public final class ActivityEditAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final LinearLayout llAddWatermark;

  @NonNull
  public final LinearLayout llDeletePhoto;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llShareWeichart;

  /**
   * The pager found under the root. It is looked up last, so every other view here must exist
   * before its absence can be reported.
   */
  @NonNull
  public final ViewPager vpPhotos;

  private ActivityEditAlbumBinding(@NonNull LinearLayout rootView, @NonNull Button btnPermission,
      @NonNull LinearLayout llAddWatermark, @NonNull LinearLayout llDeletePhoto,
      @NonNull LinearLayout llPermission, @NonNull LinearLayout llShareWeichart,
      @NonNull ViewPager vpPhotos) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.llAddWatermark = llAddWatermark;
    this.llDeletePhoto = llDeletePhoto;
    this.llPermission = llPermission;
    this.llShareWeichart = llShareWeichart;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for callers that use the result as a whole screen: there is no parent and nothing is
   * attached.
   */
  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_album, parent, false);
    if (attachToParent) {
      // Adding here rather than in inflate means the view is attached only once. A null parent
      // with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_permission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.ll_add_watermark;
      LinearLayout llAddWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llAddWatermark == null) {
        break missingId;
      }

      id = R.id.ll_delete_photo;
      LinearLayout llDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llDeletePhoto == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_share_weichart;
      LinearLayout llShareWeichart = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeichart == null) {
        break missingId;
      }

      id = R.id.vp_photos;
      ViewPager vpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all six fields passed to the
      // constructor are non-null.
      return new ActivityEditAlbumBinding((LinearLayout) rootView, btnPermission, llAddWatermark,
          llDeletePhoto, llPermission, llShareWeichart, vpPhotos);
    }
    // id still holds the value set just before the failing lookup, and that is the id that gets
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
