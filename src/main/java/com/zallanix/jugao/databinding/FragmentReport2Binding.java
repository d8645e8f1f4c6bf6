/*
 * Exposes the nine views of the fragment_report_2 layout, including a RecyclerView, through the
 * data binding library. Being abstract, it is never built directly: the static inflate and bind
 * methods delegate to ViewDataBinding, which constructs a concrete subclass such as
 * FragmentReport2BindingImpl and returns it under this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that accept one
 * explicitly. All view fields are final and set once in the constructor.
 */
package com.zallanix.jugao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanix.jugao.R;

public abstract class FragmentReport2Binding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameValue;

  /**
   * Holds a LinearLayout named root; unrelated to the ViewGroup parameter named root in the
   * inflate methods, which is the parent to inflate into.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  /**
   * Views arrive already located by the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected FragmentReport2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dateValue, TextView name, TextView nameValue, LinearLayout root,
      RecyclerView rv, TextView subtitle, TextView title, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateValue = dateValue;
    this.name = name;
    this.nameValue = nameValue;
    this.root = root;
    this.rv = rv;
    this.subtitle = subtitle;
    this.title = title;
    this.view1 = view1;
  }

  /**
   * The root parameter is the parent container; attachToRoot controls whether the new view is
   * added to it.
   */
  @NonNull
  public static FragmentReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates fragment_report_2 and creates the binding
    // registered for that layout.
    return ViewDataBinding.<FragmentReport2Binding>inflateInternal(inflater, R.layout.fragment_report_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReport2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that supplies the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place the returned root view into a container itself.
    return ViewDataBinding.<FragmentReport2Binding>inflateInternal(inflater, R.layout.fragment_report_2, null, false, component);
  }

  @NonNull
  public static FragmentReport2Binding bind(@NonNull View view) {
    // Binds an already inflated fragment_report_2 view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReport2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_report_2; the base helper's result is
    // otherwise a general ViewDataBinding.
    return (FragmentReport2Binding)bind(component, view, R.layout.fragment_report_2);
  }
}
