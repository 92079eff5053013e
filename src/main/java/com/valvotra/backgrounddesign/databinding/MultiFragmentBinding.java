/*
 * Exposes the multi screen's views as typed final fields: one RecyclerView, an add Button and
 * three LinearLayout containers. It has no data variable, so it only replaces view lookups.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for multi_fragment.
 */
public abstract class MultiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsBottom;

  @NonNull
  public final LinearLayout adsTop;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout preViewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameters are not in slot order; the subclass maps each slot index to the matching
   * parameter.
   */
  protected MultiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsBottom,
      LinearLayout adsTop,
      Button btnAdd,
      LinearLayout preViewLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBottom = adsBottom;
    this.adsTop = adsTop;
    this.btnAdd = btnAdd;
    this.preViewLayout = preViewLayout;
    this.recyclerView = recyclerView;
  }
}
