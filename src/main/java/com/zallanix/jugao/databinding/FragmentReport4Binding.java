/*
 * Exposes the views of the fragment_report_4 layout, including a RecyclerView, as public final
 * fields, and offers static factories that inflate that layout or wrap an existing view tree.
 * Inflating goes through ViewDataBinding.inflateInternal with R.layout.fragment_report_4, and
 * binding goes through ViewDataBinding.bind with the same id. The library then creates the
 * concrete subclass, which fills the fields through the protected constructor. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentReport4Binding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateValue;

  /**
   * Holds the LinearLayout handed to the constructor, which FragmentReport4BindingImpl takes from
   * bindings[0]. It is not the parent ViewGroup parameter that the inflate methods call root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView weatherValue;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then stores the views
   * exactly as given. The assignment is positional, so a subclass that swaps two arguments of the
   * same type would silently bind the wrong views.
   */
  protected FragmentReport4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dateValue, LinearLayout root, RecyclerView rv, TextView title,
      View view1, TextView weather, TextView weatherValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateValue = dateValue;
    this.root = root;
    this.rv = rv;
    this.title = title;
    this.view1 = view1;
    this.weather = weather;
    this.weatherValue = weatherValue;
  }

  @NonNull
  public static FragmentReport4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only lends
    // layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentReport4Binding>inflateInternal(inflater, R.layout.fragment_report_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReport4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned binding's view has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<FragmentReport4Binding>inflateInternal(inflater, R.layout.fragment_report_4, null, false, component);
  }

  public static FragmentReport4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReport4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReport4Binding)bind(component, view, R.layout.fragment_report_4);
  }
}
