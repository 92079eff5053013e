/*
 * Base of the gallery_settings_image binding. It holds typed references to the layout's radio
 * buttons, width field and list, and the nested binding of the included opacity_values layout. It
 * has no data variables, and each field is set once in the constructor.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for gallery_settings_image.
 */
public abstract class GallerySettingsImageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton adjustViewBounds;

  @NonNull
  public final RadioButton autoSize;

  @NonNull
  public final RadioButton customize;

  @NonNull
  public final RadioButton fullScreen;

  /**
   * The included opacity_values layout has its own binding and is rebound through this one.
   */
  @NonNull
  public final OpacityValuesBinding opacityValues;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText width;

  protected GallerySettingsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton adjustViewBounds,
      RadioButton autoSize,
      RadioButton customize,
      RadioButton fullScreen,
      OpacityValuesBinding opacityValues,
      RecyclerView recyclerView,
      EditText width) {
    // Views are stored as received, in the order of the constructor's parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustViewBounds = adjustViewBounds;
    this.autoSize = autoSize;
    this.customize = customize;
    this.fullScreen = fullScreen;
    this.opacityValues = opacityValues;
    this.recyclerView = recyclerView;
    this.width = width;
  }
}
