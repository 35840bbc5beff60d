/*
 * Pins compareVersion: dotted parts are compared as numbers from the left, a missing part counts
 * as zero, and the result is -1, 0 or 1.
 */
package com.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckVersionUtilTest {

    @Test
    public void comparesVersionsByTheirNumbers() {
        assertEquals(0, CheckVersionUtil.compareVersion("1.2.3", "1.2.3"));
        assertEquals(0, CheckVersionUtil.compareVersion("1.2.0", "1.2"));
        assertEquals(1, CheckVersionUtil.compareVersion("1.2.1", "1.2"));
        assertEquals(-1, CheckVersionUtil.compareVersion("1.2", "1.2.0.4"));
        // 10 beats 9 as a number, which a comparison of the text would get wrong.
        assertEquals(1, CheckVersionUtil.compareVersion("2.10", "2.9"));
        assertEquals(-1, CheckVersionUtil.compareVersion("1.9.9", "1.10"));
    }
}
