/*
 * Typed data-binding class for the a_temp_layout layout, exposing its root LinearLayout. The
 * static inflate overloads create a new view tree, with or without a parent, and the bind
 * overloads wrap a view that already exists. Each shorter form passes DataBindingUtil's default
 * component to the matching longer form. ATempLayoutBindingImpl extends this class and holds the
 * rebind state.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.backgrounddesign.R;

public abstract class ATempLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  protected ATempLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ATempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only to build
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.a_temp_layout, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ATempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ATempLayoutBinding>inflateInternal(inflater, R.layout.a_temp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ATempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.a_temp_layout, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ATempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent-derived layout params are applied to the root.
    return ViewDataBinding.<ATempLayoutBinding>inflateInternal(inflater, R.layout.a_temp_layout, null, false, component);
  }

  public static ATempLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ATempLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the a_temp_layout id and casts it to this type.
    return (ATempLayoutBinding)bind(component, view, R.layout.a_temp_layout);
  }
}
