/*
 * Exposes the views of the fragment_report_3 layout as public final fields, and offers static
 * factories that either inflate that layout or wrap a view tree that already exists. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_report_3. Every bind
 * overload ends in ViewDataBinding.bind with the same layout id. In both cases the data binding
 * library creates the concrete subclass, and that subclass fills the fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * in its place.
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

import com.zallanix.jugao.R;

public abstract class FragmentReport3Binding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView result;

  /**
   * Holds the LinearLayout handed to the constructor; in FragmentReport3BindingImpl it comes from
   * bindings[0]. It is a separate thing from the parent ViewGroup parameter that the inflate
   * methods also name root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView workAfter;

  @NonNull
  public final TextView workBefore;

  /**
   * Passes the component, root view and local field count up to ViewDataBinding, then stores each
   * view reference as given. The views are matched by position only, so a subclass must supply
   * them in exactly this order or fields end up holding the wrong views.
   */
  protected FragmentReport3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dateValue, TextView name, TextView nameValue, TextView result,
      LinearLayout root, TextView subtitle, TextView title, View view2, TextView workAfter,
      TextView workBefore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateValue = dateValue;
    this.name = name;
    this.nameValue = nameValue;
    this.result = result;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
    this.view2 = view2;
    this.workAfter = workAfter;
    this.workBefore = workBefore;
  }

  @NonNull
  public static FragmentReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that keeps the caller's parent and attach choice and only fills in the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root can
    // still supply layout parameters while the view stays detached.
    return ViewDataBinding.<FragmentReport3Binding>inflateInternal(inflater, R.layout.fragment_report_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReport3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view of the returned binding is not attached to any
    // parent and gets no parent layout parameters.
    return ViewDataBinding.<FragmentReport3Binding>inflateInternal(inflater, R.layout.fragment_report_3, null, false, component);
  }

  public static FragmentReport3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReport3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReport3Binding)bind(component, view, R.layout.fragment_report_3);
  }
}
