/*
 * Fixes the output of three string helpers in Utils: putting an opacity in front of a colour,
 * dropping the alpha, and checking for a signed decimal.
 */
package com.valvotra.backgrounddesign.common;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void getColorPutsOpacityInFrontWithOrWithoutHash() {
        // The opacity index becomes the alpha byte: 5 gives 40, 10 gives 00, and 0 gives 80. A
        // leading hash is optional.
        assertEquals("#40FF0000", Utils.getColor("#FF0000", 5));
        assertEquals("#0000FF00", Utils.getColor("00FF00", 10));
        assertEquals("#800000FF", Utils.getColor("0000FF", 0));
    }

    @Test
    public void getColorStringDropsAlphaAndKeepsSixDigits() {
        // The alpha is dropped and the RGB part is zero-padded to six hex digits.
        assertEquals("#123456", Utils.getColorString(0x80123456));
        assertEquals("#00000A", Utils.getColorString(0xFF00000A));
    }

    @Test
    public void isNumberTakesSignedDecimalsOnly() {
        for (String s : new String[]{"12", "-3.5", "0"}) assertTrue(s, Utils.isNumber(s));
        // An empty string, a trailing dot, a plus sign, letters, a leading dot and a leading space
        // are all rejected.
        for (String s : new String[]{"", "3.", "+3", "1a", ".5", " 1"}) assertFalse(s, Utils.isNumber(s));
    }
}
