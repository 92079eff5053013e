/*
 * Typed data-binding class for the app_name_item layout, holding the root LinearLayout and a
 * bindable CommonModel view model. Callers get an instance through the inflate overloads, which
 * build a new view tree, or the bind overloads, which wrap a view already inflated from
 * app_name_item. Overloads without a component argument pass DataBindingUtil's default one. A
 * subclass must supply setViewModel; getViewModel returns whatever that method stored.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.model.CommonModel;

public abstract class AppNameItemBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setViewModel can write it; null until a model is set.
   */
  @Bindable
  protected CommonModel mViewModel;

  @NonNull
  public final LinearLayout root;

  protected AppNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(@Nullable CommonModel viewModel);

  @Nullable
  public CommonModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_name_item, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static AppNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppNameItemBinding>inflateInternal(inflater, R.layout.app_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_name_item, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static AppNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is returned detached.
    return ViewDataBinding.<AppNameItemBinding>inflateInternal(inflater, R.layout.app_name_item, null, false, component);
  }

  public static AppNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AppNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from app_name_item, since the lookup is keyed to that layout id.
    return (AppNameItemBinding)bind(component, view, R.layout.app_name_item);
  }
}
