/*
 * Declares the fragment_report_1 layout's ten views for use with the data binding library rather
 * than plain view binding. The class is abstract: every static factory routes through
 * ViewDataBinding, which creates a concrete subclass such as FragmentReport1BindingImpl, fills
 * these fields and returns it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. The
 * views are public final fields assigned once in the constructor.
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

public abstract class FragmentReport1Binding extends ViewDataBinding {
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
   * A field named root that holds a LinearLayout; it is distinct from the ViewGroup parameter also
   * called root in the inflate overloads below, which is the parent container.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes the
   * count of observable values the layout tracks.
   */
  protected FragmentReport1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dateValue, TextView name, TextView nameValue, TextView result,
      LinearLayout root, TextView subtitle, TextView title, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateValue = dateValue;
    this.name = name;
    this.nameValue = nameValue;
    this.result = result;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Here root is the parent container, not the root field, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_report_1 and has the data binding library build the
    // matching binding, which is then returned typed as this abstract class.
    return ViewDataBinding.<FragmentReport1Binding>inflateInternal(inflater, R.layout.fragment_report_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReport1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null when none has been set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached view tree whose root the caller must add to
    // a container.
    return ViewDataBinding.<FragmentReport1Binding>inflateInternal(inflater, R.layout.fragment_report_1, null, false, component);
  }

  @NonNull
  public static FragmentReport1Binding bind(@NonNull View view) {
    // Binds a view tree that already exists, such as one inflated elsewhere, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReport1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind helper returns a general ViewDataBinding, so the cast here assumes the
    // view was inflated from fragment_report_1.
    return (FragmentReport1Binding)bind(component, view, R.layout.fragment_report_1);
  }
}
