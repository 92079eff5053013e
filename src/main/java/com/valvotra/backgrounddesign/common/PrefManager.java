/*
 * Keeps the app's settings in one private SharedPreferences file named after the package. Each
 * getter returns a fixed default when nothing is saved. Each setter writes with apply, which
 * updates the shared in-memory values at once and writes to disk later. Every PrefManager instance
 * opens the same file, so a new instance per call still sees earlier writes. Colour lists and the
 * gallery model are stored as JSON strings, and an empty string means nothing is saved yet.
 */
package com.valvotra.backgrounddesign.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;

import com.valvotra.backgrounddesign.common.statics.Statics;
import com.valvotra.backgrounddesign.model.CommonModel;

/**
 * The app's settings, kept in SharedPreferences; lists of colours and the gallery model are stored
 * as JSON strings.
 */
public class PrefManager {
    /**
     * Index into Statics.opacityValue that new colours start from.
     */
    public static int opacityDefault = 5;

    /**
     * These strings are the stored keys, so renaming one loses any value saved under the old name.
     */
    private static final String INDEX_TAB = "INDEX_TAB";
    private static final String INDEX_NOTCH = "INDEX_NOTCH";
    private static final String INDEX_IMG = "INDEX_IMG";
    private static final String GALLERY_MODEL = "GALLERY_MODEL";
    private static final String MULTI_COLOR = "MULTI_COLOR";
    private static final String GRADIENT = "GRADIENT";
    private static final String COLOR_DEFAULT = "COLOR_DEFAULT";
    private static final String OPACITY = "OPACITY";
    private static final String IS_STOP = "IS_STOP";
    private static final String LIMIT_GRADIENT = "LIMIT_GRADIENT";
    private static final String LIMIT_COLOR = "LIMIT_COLOR";

    private SharedPreferences pref;

    public PrefManager(Context context) {
        // The file name is the package name, so each instance in the process reads the same data.
        pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * No image yet, centred, full screen with the first scale type, half opaque.
     */
    public static CommonModel galleryModelDefault() {
        CommonModel model = new CommonModel();
        model.position = Gravity.CENTER;
        model.adjustViewBounds = false;
        // The default is the first entry of scaleTypeList, so reordering that list changes it.
        model.scaleType = CommonModel.scaleTypeList().get(0).scaleType;
        model.opacity = 50;
        return model;
    }

    public int indexTab() {
        // Before any Apply, the saved tab counts as Statics.GRADIENT.
        return pref.getInt(INDEX_TAB, Statics.GRADIENT);
    }

    public void setIndexTab(int indexTab) {
        pref.edit().putInt(INDEX_TAB, indexTab).apply();
    }

    public int indexNotch() {
        // Zero means the first entry is selected until a choice is saved.
        return pref.getInt(INDEX_NOTCH, 0);
    }

    public void setIndexNotch(int indexNotch) {
        pref.edit().putInt(INDEX_NOTCH, indexNotch).apply();
    }

    public int indexImg() {
        return pref.getInt(INDEX_IMG, 0);
    }

    public void setIndexImg(int indexImg) {
        pref.edit().putInt(INDEX_IMG, indexImg).apply();
    }

    public String galleryModel() {
        // An empty string, not JSON, is returned while no gallery model has been saved.
        return pref.getString(GALLERY_MODEL, "");
    }

    public void setGalleryModel(String json) {
        pref.edit().putString(GALLERY_MODEL, json).apply();
    }

    public String getMultiColor() {
        // An empty string means no multi-colour list has been saved.
        return pref.getString(MULTI_COLOR, "");
    }

    public void setMultiColor(String json) {
        pref.edit().putString(MULTI_COLOR, json).apply();
    }

    public String gradient() {
        // An empty string means no gradient list has been saved.
        return pref.getString(GRADIENT, "");
    }

    public void setGradient(String json) {
        pref.edit().putString(GRADIENT, json).apply();
    }

    public int getColorDefault() {
        // The single colour falls back to Color.RED until one is saved.
        return pref.getInt(COLOR_DEFAULT, Color.RED);
    }

    public void setColorDefault(int color) {
        pref.edit().putInt(COLOR_DEFAULT, color).apply();
    }

    public int getOpacity() {
        // The default is opacityDefault, an index into Statics.opacityValue and not a percentage.
        return pref.getInt(OPACITY, opacityDefault);
    }

    public void setOpacity(int opacity) {
        pref.edit().putInt(OPACITY, opacity).apply();
    }

    public boolean isStop() {
        // Until Stop is pressed, the flag reads false.
        return pref.getBoolean(IS_STOP, false);
    }

    public void setStop(boolean stop) {
        pref.edit().putBoolean(IS_STOP, stop).apply();
    }

    public int limitGradient() {
        // The gradient limit defaults to 3 until a value is stored.
        return pref.getInt(LIMIT_GRADIENT, 3);
    }

    public void setLimitGradient(int limit) {
        pref.edit().putInt(LIMIT_GRADIENT, limit).apply();
    }

    public int getLimitColor() {
        // The colour limit also defaults to 3.
        return pref.getInt(LIMIT_COLOR, 3);
    }

    public void setLimitColor(int limit) {
        pref.edit().putInt(LIMIT_COLOR, limit).apply();
    }
}
