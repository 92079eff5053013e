/*
 * Gives typed access to the multi colour row's views: a preview text, a colour button, a close
 * icon and the included opacity controls. It also keeps the ColorDto the row is bound to;
 * subclasses supply the located views and implement setViewModel to store it.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.backgrounddesign.model.ColorDto;

/**
 * Binding for multi_color_item.
 */
public abstract class MultiColorItemBinding extends ViewDataBinding {
  @Bindable
  protected ColorDto mViewModel;

  @NonNull
  public final Button btnColor;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the included opacity layout's own binding object; its seek bar and title are fields on
   * it.
   */
  @NonNull
  public final OpacityValuesBinding opacityValues;

  @NonNull
  public final TextView tvPreview;

  protected MultiColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnColor,
      ImageView ivClose,
      OpacityValuesBinding opacityValues,
      TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColor = btnColor;
    this.ivClose = ivClose;
    this.opacityValues = opacityValues;
    this.tvPreview = tvPreview;
  }

  public abstract void setViewModel(@Nullable ColorDto viewModel);
}
