/*
 * Tests MoneyValueFilter as an input filter on an amount field, always typing at the end of the
 * existing text. The helper follows the InputFilter contract: a null return keeps the typed text,
 * anything else replaces it.
 */
package com.fenlevik.management.mode.utils;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MoneyValueFilterTest {

    /** The text that results from typing source at the end of dest. */
    private static String type(String dest, String source) {
        // start and end both equal dest's length, so the source is appended.
        CharSequence out = new MoneyValueFilter().filter(source, 0, source.length(), new SpannedString(dest), dest.length(), dest.length());
        return dest + (out == null ? source : out.toString());
    }

    @Test
    public void keepsTwoDecimalPlaces() {
        assertEquals("12.3", type("12.", "3"));
        assertEquals("12.34", type("12.3", "4"));
        // A third decimal is dropped: 12.34 plus 5 stays 12.34.
        assertEquals("12.34", type("12.34", "5"));
    }

    @Test
    public void leadingPointBecomesZeroPoint() {
        assertEquals("0.", type("", "."));
    }

    @Test
    public void nothingAfterALoneZeroButAPoint() {
        // A lone 0 cannot be followed by another digit, only by a point.
        assertEquals("0", type("0", "5"));
        assertEquals("0.", type("0", "."));
    }

    @Test
    public void onlyDigitsAndOnePointPass() {
        assertEquals("12", type("12", "a"));
        // A second point is refused.
        assertEquals("1.5", type("1.5", "."));
    }
}
