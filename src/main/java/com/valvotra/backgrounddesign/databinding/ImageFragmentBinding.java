/*
 * Exposes the image screen's single RecyclerView as a typed field; there is no data variable, and
 * a subclass supplies the view found in the inflated layout.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for image_fragment.
 */
public abstract class ImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listImg;

  protected ImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listImg = listImg;
  }
}
