/*
 * Generic row model shared by several option lists. Which fields are filled depends on the
 * constructor used, and the type field tells a consumer which kind of row it holds. The two static
 * factories build new lists of named scale-type and gradient-orientation choices. Each entry is
 * tagged with its type constant, so rows from different lists can be told apart.
 */
package com.valvotra.backgrounddesign.model;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class CommonModel {
    /**
     * Row-kind constants stored in type. They are non-final, so reassigning one would change how
     * rows built later are tagged.
     */
    public static int ITEM = 0;
    public EnumModel enumModel;
    public String name;
    public int width;
    public int type;
    public String title;
    public String packageString;
    public int icon;
    /**
     * Starts as an empty string rather than null, so callers can read it without a null check.
     */
    public String path = "";
    public int position;
    public boolean focus;
    public boolean autoSize;
    public int opacity;
    //orientation
    public GradientDrawable.Orientation  orientation;
    public static int ORIENTATION = 3;
    //ScaleType
    public ImageView.ScaleType scaleType;
    public static int SCALE_TYPE = 2;
    public boolean adjustViewBounds;
    public static int ADS = 100;
    public static int TITLE = 101;
    public static int APP_NAME = 102;
    public static int TITLE_WITH_ICON = 103;
    public static int RATE = 104;
    public CommonModel() {
    }
    public CommonModel(String name, int position) {
        this.name = name;
        this.position = position;
    }
    public CommonModel(String name, int position, boolean focus) {
        this.name = name;
        this.position = position;
        this.focus = focus;
    }

    public CommonModel(String name, GradientDrawable.Orientation orientation) {
        this.name = name;
        this.orientation = orientation;
    }

    public CommonModel(String name, ImageView.ScaleType scaleType) {
        this.name = name;
        this.scaleType = scaleType;
    }

    /**
     * Builds a new list on every call, in display order starting with CENTER_CROP. The loop then
     * stamps each entry with SCALE_TYPE because the name/scaleType constructor leaves type at 0.
     */
    public static List<CommonModel> scaleTypeList(){
        List<CommonModel> list = new ArrayList<>();
        list.add(new CommonModel("CENTER CROP", ImageView.ScaleType.CENTER_CROP));
        list.add(new CommonModel("CENTER", ImageView.ScaleType.CENTER));
        list.add(new CommonModel("CENTER INSIDE", ImageView.ScaleType.CENTER_INSIDE));
        list.add(new CommonModel("MATRIX", ImageView.ScaleType.MATRIX));
        list.add(new CommonModel("FIT XY", ImageView.ScaleType.FIT_XY));
        list.add(new CommonModel("FIT START", ImageView.ScaleType.FIT_START));
        list.add(new CommonModel("FIT CENTER", ImageView.ScaleType.FIT_CENTER));
        list.add(new CommonModel("FIT END", ImageView.ScaleType.FIT_END));
        for (int i=0;i<list.size();i++){
            list.get(i).type = SCALE_TYPE;
        }
       return list;
    }

    /**
     * Follows the same pattern as scaleTypeList, with every entry tagged ORIENTATION. Index 0 is
     * LEFT_RIGHT, which ColorDto's type constructor reads as its default, so reordering this list
     * changes that default.
     */
    public static List<CommonModel> orientation(){
        List<CommonModel> list = new ArrayList<>();
        list.add(new CommonModel("LEFT_RIGHT", GradientDrawable.Orientation.LEFT_RIGHT));
        list.add(new CommonModel("TOP_BOTTOM", GradientDrawable.Orientation.TOP_BOTTOM));
        list.add(new CommonModel("TR_BL", GradientDrawable.Orientation.TR_BL));
        list.add(new CommonModel("RIGHT_LEFT", GradientDrawable.Orientation.RIGHT_LEFT));
        list.add(new CommonModel("BR_TL", GradientDrawable.Orientation.BR_TL));
        list.add(new CommonModel("BOTTOM_TOP", GradientDrawable.Orientation.BOTTOM_TOP));
        list.add(new CommonModel("BL_TR", GradientDrawable.Orientation.BL_TR));
        list.add(new CommonModel("TL_BR", GradientDrawable.Orientation.TL_BR));
        for (int i=0;i<list.size();i++){
            list.get(i).type = ORIENTATION;
        }
       return list;
    }
}
