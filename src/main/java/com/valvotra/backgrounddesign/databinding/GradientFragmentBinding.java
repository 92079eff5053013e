/*
 * Exposes the gradient screen's views as typed final fields: two RecyclerViews, an add Button and
 * three LinearLayout containers. There is no data variable, so the binding only replaces view
 * lookups; a subclass passes in the views it located.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for gradient_fragment.
 */
public abstract class GradientFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsBottom;

  @NonNull
  public final LinearLayout adsTop;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView orientation;

  @NonNull
  public final LinearLayout preViewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order differs from the slot order used to find the views, so the subclass has to
   * map each slot to its matching parameter.
   */
  protected GradientFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsBottom,
      LinearLayout adsTop,
      Button btnAdd,
      RecyclerView orientation,
      LinearLayout preViewLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBottom = adsBottom;
    this.adsTop = adsTop;
    this.btnAdd = btnAdd;
    this.orientation = orientation;
    this.preViewLayout = preViewLayout;
    this.recyclerView = recyclerView;
  }
}
