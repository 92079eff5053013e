/*
 * Base binding of a list row with an icon image and a message text under a LinearLayout root; it
 * exposes those three views and holds a CommonModel, and the generated subclass does the mapping.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.backgrounddesign.model.CommonModel;

/**
 * Binding for title_with_icon_item.
 */
public abstract class TitleWithIconItemBinding extends ViewDataBinding {
  @Bindable
  protected CommonModel mViewModel;

  /**
   * iv and msg are found by their ids and handed in by the subclass.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout root;

  protected TitleWithIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView msg,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.msg = msg;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable CommonModel viewModel);
}
