/*
 * Exposes the opacity layout's seek bar and title as typed fields. The colour row bindings hold an
 * instance of it for their included opacity controls instead of looking these views up themselves.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for opacity_values.
 */
public abstract class OpacityValuesBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  protected OpacityValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.title = title;
  }
}
