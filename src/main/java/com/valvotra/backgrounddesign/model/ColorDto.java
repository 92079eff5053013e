/*
 * Holds one color choice: an ARGB color and an opacity, plus a type and a gradient orientation
 * when the type-taking constructor is used.
 */
package com.valvotra.backgrounddesign.model;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.valvotra.backgrounddesign.common.PrefManager;

public class ColorDto {
    public static int gradient = 1;
    public int type;
    public int color;
    public int opacity;
    public GradientDrawable.Orientation  orientation;
    /**
     * Starts red at the default opacity and takes index 0 of CommonModel.orientation(),
     * LEFT_RIGHT, as the gradient direction.
     */
    public ColorDto(int type) {
        color = Color.RED;
        opacity = PrefManager.opacityDefault;
        this.type = type;
        orientation = CommonModel.orientation().get(0).orientation;
    }

    /**
     * Leaves type at 0 and orientation null.
     */
    public ColorDto() {
        color = Color.RED;
        opacity = PrefManager.opacityDefault;
    }
    public ColorDto(int color, int opacity) {
        this.color = color;
        this.opacity = opacity;
    }

}
