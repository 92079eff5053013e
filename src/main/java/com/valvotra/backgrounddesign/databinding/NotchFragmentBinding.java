/*
 * Exposes the notch screen's single RecyclerView as a typed field; there is no data variable, and
 * a subclass supplies the located view.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for notch_fragment.
 */
public abstract class NotchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notchList;

  protected NotchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView notchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notchList = notchList;
  }
}
