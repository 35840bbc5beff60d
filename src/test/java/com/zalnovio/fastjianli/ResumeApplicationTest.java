/*
 * Checks under Robolectric that the app's startup runs its own code: the static context is the
 * same running application, getIwxapi() is set, and the "isfirst" preference is stored.
 */
package com.zalnovio.fastjianli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.common.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResumeApplicationTest {

    @Test
    public void applicationStartsThroughItsOwnClasses() {
        ResumeApplication app = (ResumeApplication) RuntimeEnvironment.getApplication();
        assertSame(app, ResumeApplication.getContext());
        assertNotNull(ResumeApplication.getIwxapi());
        // SPUtils returns the default "" if startup never wrote the key.
        assertEquals("1", SPUtils.get(app, "isfirst", ""));
    }
}
