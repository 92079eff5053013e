/*
 * Typed data-binding class for the ads_item layout, exposing its root LinearLayout and a bindable
 * CommonModel view model. The inflate overloads create the view tree, and the bind overloads wrap
 * a view already inflated from ads_item. Each short form supplies DataBindingUtil's default
 * component. setViewModel is left to AdsItemBindingImpl, while getViewModel reads the protected
 * field that the subclass writes.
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

public abstract class AdsItemBinding extends ViewDataBinding {
  @Bindable
  protected CommonModel mViewModel;

  @NonNull
  public final LinearLayout root;

  protected AdsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Implemented in AdsItemBindingImpl, whose setVariable also routes BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable CommonModel viewModel);

  @Nullable
  public CommonModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ads_item, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsItemBinding>inflateInternal(inflater, R.layout.ads_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ads_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<AdsItemBinding>inflateInternal(inflater, R.layout.ads_item, null, false, component);
  }

  public static AdsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ads_item, because the lookup is keyed to that layout id before the
    // cast.
    return (AdsItemBinding)bind(component, view, R.layout.ads_item);
  }
}
