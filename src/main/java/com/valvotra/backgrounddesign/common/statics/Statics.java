/*
 * Shared integer constants: tab indexes that ColorService compares against a stored preference,
 * millisecond durations, and activity request codes.
 */
package com.valvotra.backgrounddesign.common.statics;

public interface Statics {
    /**
     * 60000 ms, so SCHEDULE_PUSH below works out to 600000 ms.
     */
    int MINUTE = 1000 * 60;
    int SECOND = 1000;
    int MULTI = 1;
    int SINGLE = 2;
    int GRADIENT = 0;
    int GALLERY = 3;
    int INFO = 4;
    int IMAGE = 5;
    int SCHEDULE_PUSH = MINUTE * 10;

    int NOTCH = 4;
    int NOTCH_ADS = 1;
    int NOTCH_ADS_2 = 2;
    int NOTCH_ADS_4 = 3;
    int NOTCH_ADS_5 = 4;
    int NOTCH_ITEM = 0;
    int REQUEST_CODE = 999;
    int SELECT_GALLERY_IMAGE = 998;

    String[] opacityValue = {"80", "73", "66", "59", "4D", "40", "33", "26", "1A", "0D", "00"};

    String KEY_VALUE = "KEY_VALUE";
    int ScaleType = 2;
}
