/*
 * Base of the gallery_fragment binding. It holds typed references to the layout's views and the
 * nested binding of the included settings layout, and it has no data variables. Every field is set
 * once in the constructor.
 */
package com.valvotra.backgrounddesign.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for gallery_fragment.
 */
public abstract class GalleryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsTop;

  /**
   * The included gallery_settings_image layout has its own binding, which is invalidated and
   * rebound through this one.
   */
  @NonNull
  public final GallerySettingsImageBinding gallerySettingsImage;

  @NonNull
  public final ImageView quickStartCroppedImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectImageClick;

  protected GalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsTop,
      GallerySettingsImageBinding gallerySettingsImage,
      ImageView quickStartCroppedImage,
      RecyclerView recyclerView,
      Button selectImageClick) {
    // Each view is stored as received, and the subclass supplies them from its mapped bindings
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsTop = adsTop;
    this.gallerySettingsImage = gallerySettingsImage;
    this.quickStartCroppedImage = quickStartCroppedImage;
    this.recyclerView = recyclerView;
    this.selectImageClick = selectImageClick;
  }
}
