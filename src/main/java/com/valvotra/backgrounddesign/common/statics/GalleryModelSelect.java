/*
 * Callback that passes a selected CommonModel row to a listener.
 */
package com.valvotra.backgrounddesign.common.statics;

import com.valvotra.backgrounddesign.model.CommonModel;

public interface GalleryModelSelect {
    void onSelect(CommonModel galleryModel);
}
