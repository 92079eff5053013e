/*
 * Exposes the infos screen's single RecyclerView as a typed field; there is no data variable, and
 * a subclass supplies the view located in the inflated layout.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for infos_fragment.
 */
public abstract class InfosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected InfosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
