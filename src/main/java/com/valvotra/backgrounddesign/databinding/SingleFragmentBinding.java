/*
 * Base binding of a screen with no variables: it exposes the two ad containers, a frame container,
 * a preview text view and the nested binding of the included opacity_values layout, all filled in
 * by the generated subclass.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for single_fragment.
 */
public abstract class SingleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsBottom;

  @NonNull
  public final LinearLayout adsTop;

  @NonNull
  public final FrameLayout container;

  /**
   * This is a binding of its own, which the subclass refreshes together with this one.
   */
  @NonNull
  public final OpacityValuesBinding opacityValues;

  @NonNull
  public final TextView tvPreview;

  protected SingleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsBottom,
      LinearLayout adsTop,
      FrameLayout container,
      OpacityValuesBinding opacityValues,
      TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBottom = adsBottom;
    this.adsTop = adsTop;
    this.container = container;
    this.opacityValues = opacityValues;
    this.tvPreview = tvPreview;
  }
}
