/*
 * Maps this app's layout resources to their binding classes for the AndroidX data binding runtime.
 * A static SparseIntArray turns a layout resource id into a small internal key. getDataBinder
 * switches on that key, checks the root view's tag against the one string that layout accepts, and
 * constructs the matching binding. getLayoutId goes the other way, from a tag string to a resource
 * id, through a map in a nested holder class. convertBrIdToString reads a second holder keyed by
 * BR ids. Every table is filled in a static initializer before its first read, so callers need no
 * set-up order.
 */
package com.valvotra.backgrounddesign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.backgrounddesign.databinding.ATempLayoutBindingImpl;
import com.valvotra.backgrounddesign.databinding.AdsItemBindingImpl;
import com.valvotra.backgrounddesign.databinding.AppNameItemBindingImpl;
import com.valvotra.backgrounddesign.databinding.GalleryFragmentBindingImpl;
import com.valvotra.backgrounddesign.databinding.GalleryItemBindingImpl;
import com.valvotra.backgrounddesign.databinding.GallerySettingsImageBindingImpl;
import com.valvotra.backgrounddesign.databinding.GradientColorItemBindingImpl;
import com.valvotra.backgrounddesign.databinding.GradientFragmentBindingImpl;
import com.valvotra.backgrounddesign.databinding.ImageFragmentBindingImpl;
import com.valvotra.backgrounddesign.databinding.InfosFragmentBindingImpl;
import com.valvotra.backgrounddesign.databinding.MultiColorItemBindingImpl;
import com.valvotra.backgrounddesign.databinding.MultiFragmentBindingImpl;
import com.valvotra.backgrounddesign.databinding.NotchFragmentBindingImpl;
import com.valvotra.backgrounddesign.databinding.OpacityValuesBindingImpl;
import com.valvotra.backgrounddesign.databinding.OrientationItemBindingImpl;
import com.valvotra.backgrounddesign.databinding.ScaleItemBindingImpl;
import com.valvotra.backgrounddesign.databinding.SingleFragmentBindingImpl;
import com.valvotra.backgrounddesign.databinding.TitleItemBindingImpl;
import com.valvotra.backgrounddesign.databinding.TitleWithIconItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returns null for layout ids it has no entry for, and throws for a known layout whose root view
 * has a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal keys run from 1 to 19 with no gaps, and none may be 0, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder reads 0 as an unknown layout. A new layout needs
   * its own key here, an entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_ATEMPLAYOUT = 1;

  private static final int LAYOUT_ADSITEM = 2;

  private static final int LAYOUT_APPNAMEITEM = 3;

  private static final int LAYOUT_GALLERYFRAGMENT = 4;

  private static final int LAYOUT_GALLERYITEM = 5;

  private static final int LAYOUT_GALLERYSETTINGSIMAGE = 6;

  private static final int LAYOUT_GRADIENTCOLORITEM = 7;

  private static final int LAYOUT_GRADIENTFRAGMENT = 8;

  private static final int LAYOUT_IMAGEFRAGMENT = 9;

  private static final int LAYOUT_INFOSFRAGMENT = 10;

  private static final int LAYOUT_MULTICOLORITEM = 11;

  private static final int LAYOUT_MULTIFRAGMENT = 12;

  private static final int LAYOUT_NOTCHFRAGMENT = 13;

  private static final int LAYOUT_OPACITYVALUES = 14;

  private static final int LAYOUT_ORIENTATIONITEM = 15;

  private static final int LAYOUT_SCALEITEM = 16;

  private static final int LAYOUT_SINGLEFRAGMENT = 17;

  private static final int LAYOUT_TITLEITEM = 18;

  private static final int LAYOUT_TITLEWITHICONITEM = 19;

  /**
   * Sized for the 19 entries put below; keys are layout resource ids and values are the internal
   * keys above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout resource id maps to exactly one internal key, and getDataBinder relies on that
    // pairing to reach the case whose tag check and binding class belong to the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_temp_layout, LAYOUT_ATEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_item, LAYOUT_ADSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_name_item, LAYOUT_APPNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_fragment, LAYOUT_GALLERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item, LAYOUT_GALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_settings_image, LAYOUT_GALLERYSETTINGSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradient_color_item, LAYOUT_GRADIENTCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradient_fragment, LAYOUT_GRADIENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_fragment, LAYOUT_IMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infos_fragment, LAYOUT_INFOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_color_item, LAYOUT_MULTICOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_fragment, LAYOUT_MULTIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notch_fragment, LAYOUT_NOTCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opacity_values, LAYOUT_OPACITYVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orientation_item, LAYOUT_ORIENTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scale_item, LAYOUT_SCALEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_fragment, LAYOUT_SINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, LAYOUT_TITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_with_icon_item, LAYOUT_TITLEWITHICONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, and the code then skips straight to the final
    // return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a layout this mapper does not handle gets null
      // even if its view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each key put in the static block has a case here, and every case either returns a binding
      // or throws, so a known layout never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ATEMPLAYOUT: {
          // The literal is the receiver of equals, so a tag that is not a String fails the match
          // and reaches the throw instead of causing a cast error.
          if ("layout/a_temp_layout_0".equals(tag)) {
            return new ATempLayoutBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, so the mismatch can
          // be traced from the exception alone.
          throw new IllegalArgumentException("The tag for a_temp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSITEM: {
          if ("layout/ads_item_0".equals(tag)) {
            return new AdsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNAMEITEM: {
          if ("layout/app_name_item_0".equals(tag)) {
            return new AppNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYFRAGMENT: {
          if ("layout/gallery_fragment_0".equals(tag)) {
            return new GalleryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYITEM: {
          if ("layout/gallery_item_0".equals(tag)) {
            return new GalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYSETTINGSIMAGE: {
          if ("layout/gallery_settings_image_0".equals(tag)) {
            return new GallerySettingsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_settings_image is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADIENTCOLORITEM: {
          if ("layout/gradient_color_item_0".equals(tag)) {
            return new GradientColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradient_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADIENTFRAGMENT: {
          if ("layout/gradient_fragment_0".equals(tag)) {
            return new GradientFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradient_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEFRAGMENT: {
          if ("layout/image_fragment_0".equals(tag)) {
            return new ImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOSFRAGMENT: {
          if ("layout/infos_fragment_0".equals(tag)) {
            return new InfosFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTICOLORITEM: {
          if ("layout/multi_color_item_0".equals(tag)) {
            return new MultiColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIFRAGMENT: {
          if ("layout/multi_fragment_0".equals(tag)) {
            return new MultiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTCHFRAGMENT: {
          if ("layout/notch_fragment_0".equals(tag)) {
            return new NotchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notch_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OPACITYVALUES: {
          if ("layout/opacity_values_0".equals(tag)) {
            return new OpacityValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opacity_values is invalid. Received: " + tag);
        }
        case  LAYOUT_ORIENTATIONITEM: {
          if ("layout/orientation_item_0".equals(tag)) {
            return new OrientationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orientation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCALEITEM: {
          // Worked case: for R.layout.scale_item the table gives key 16, a tag of
          // "layout/scale_item_0" builds ScaleItemBindingImpl, and any other tag, such as
          // "layout/scale_item_1", throws below.
          if ("layout/scale_item_0".equals(tag)) {
            return new ScaleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scale_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEFRAGMENT: {
          if ("layout/single_fragment_0".equals(tag)) {
            return new SingleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEITEM: {
          if ("layout/title_item_0".equals(tag)) {
            return new TitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEWITHICONITEM: {
          if ("layout/title_with_icon_item_0".equals(tag)) {
            return new TitleWithIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_with_icon_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; null tells the caller this mapper does
    // not handle that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-key lookup as the single-view overload, with 0 again meaning an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layouts; a missing tag throws,
      // and no binding is built otherwise.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for known and
    // unknown layouts alike.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block, so the map is full before this
    // read. For example, "layout/gallery_item_0" yields R.layout.gallery_item, which getDataBinder
    // then turns into key 5.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0 rather than null, which also keeps unboxing from throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 1 gives "viewModel", 0 gives
    // "_all", and 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's base adapters mapper is created on every call and returned
    // alongside this mapper's own lookups.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the BR ids 0 and 1, matching the values of BR._all and BR.viewModel; the two must
   * change together for names to stay correct.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the resource-id table: it maps the tag string a layout's root view carries to that
   * layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is the same string the matching getDataBinder case compares against, so a tag
      // resolved here also passes that case's tag check.
      sKeys.put("layout/a_temp_layout_0", com.valvotra.backgrounddesign.R.layout.a_temp_layout);
      sKeys.put("layout/ads_item_0", com.valvotra.backgrounddesign.R.layout.ads_item);
      sKeys.put("layout/app_name_item_0", com.valvotra.backgrounddesign.R.layout.app_name_item);
      sKeys.put("layout/gallery_fragment_0", com.valvotra.backgrounddesign.R.layout.gallery_fragment);
      sKeys.put("layout/gallery_item_0", com.valvotra.backgrounddesign.R.layout.gallery_item);
      sKeys.put("layout/gallery_settings_image_0", com.valvotra.backgrounddesign.R.layout.gallery_settings_image);
      sKeys.put("layout/gradient_color_item_0", com.valvotra.backgrounddesign.R.layout.gradient_color_item);
      sKeys.put("layout/gradient_fragment_0", com.valvotra.backgrounddesign.R.layout.gradient_fragment);
      sKeys.put("layout/image_fragment_0", com.valvotra.backgrounddesign.R.layout.image_fragment);
      sKeys.put("layout/infos_fragment_0", com.valvotra.backgrounddesign.R.layout.infos_fragment);
      sKeys.put("layout/multi_color_item_0", com.valvotra.backgrounddesign.R.layout.multi_color_item);
      sKeys.put("layout/multi_fragment_0", com.valvotra.backgrounddesign.R.layout.multi_fragment);
      sKeys.put("layout/notch_fragment_0", com.valvotra.backgrounddesign.R.layout.notch_fragment);
      sKeys.put("layout/opacity_values_0", com.valvotra.backgrounddesign.R.layout.opacity_values);
      sKeys.put("layout/orientation_item_0", com.valvotra.backgrounddesign.R.layout.orientation_item);
      sKeys.put("layout/scale_item_0", com.valvotra.backgrounddesign.R.layout.scale_item);
      sKeys.put("layout/single_fragment_0", com.valvotra.backgrounddesign.R.layout.single_fragment);
      sKeys.put("layout/title_item_0", com.valvotra.backgrounddesign.R.layout.title_item);
      sKeys.put("layout/title_with_icon_item_0", com.valvotra.backgrounddesign.R.layout.title_with_icon_item);
    }
  }
}
