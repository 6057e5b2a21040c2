/*
 * Checks that, in a fresh Robolectric application, unset keys read as each getter's default: an
 * empty string from getString2, null from getString, 0 from getInt2, and the passed fallback from
 * getBoolean2.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void missingKeysReadAsTheirDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", PrefsHelper.getString2(context, "referer_code"));
        assertNull(PrefsHelper.getString(context, "referer_code"));
        assertEquals(0, PrefsHelper.getInt2(context, "subject_id"));
        assertFalse(PrefsHelper.getBoolean2(context, "flag", false));
    }
}
