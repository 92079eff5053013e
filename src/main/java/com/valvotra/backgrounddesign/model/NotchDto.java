/*
 * Plain data holder: a type, the draw and img_id values, a default color string, an opacity and
 * two flags. Each constructor fills only some of these.
 */
package com.valvotra.backgrounddesign.model;

public class NotchDto  {

    public int type;
    public int draw;
    public int img_id;
    public String colorDefault;
    public int opacity;
    public boolean isSmall;
    public boolean isCheck;

    public NotchDto(int draw) {
        this.draw = draw;
    }
    public NotchDto(int draw, boolean isSmall) {
        this.draw = draw;
        this.isSmall = isSmall;
    }
    public NotchDto(int type, int value) {
        this.type = type;
    }
    public NotchDto(int type, int draw, int img_id) {
        this.type = type;
        this.draw = draw;
        this.img_id = img_id;
    }
}
