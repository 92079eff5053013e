/*
 * Callback that passes the chosen ColorDto to a listener.
 */
package com.valvotra.backgrounddesign.common.statics;

import com.valvotra.backgrounddesign.model.ColorDto;

public interface ColorSelected {
    void onSelect(ColorDto colorDto);
}
