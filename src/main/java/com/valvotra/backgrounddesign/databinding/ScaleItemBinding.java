/*
 * Base binding of a list row whose root is a LinearLayout; it holds the row's CommonModel, and its
 * generated subclass maps the views and writes them from that model.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.backgrounddesign.model.CommonModel;

/**
 * Binding for scale_item.
 */
public abstract class ScaleItemBinding extends ViewDataBinding {
  /**
   * Set through setViewModel and read by the subclass during each binding pass.
   */
  @Bindable
  protected CommonModel mViewModel;

  @NonNull
  public final LinearLayout root;

  protected ScaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(@Nullable CommonModel viewModel);
}
