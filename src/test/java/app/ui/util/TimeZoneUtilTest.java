/*
 * Tests under Robolectric how TimeZoneUtil stores a time zone taken from a JSON reply, and what
 * getSavedTimeZone returns before anything is stored.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneUtilTest {

    @Test
    public void withNothingSavedTheDeviceZoneStandsIn() {
        // The device's default zone id is returned, paired with empty content.
        assertEquals(TimeZone.getDefault().getID(), TimeZoneUtil.getSavedTimeZone().getId());
        assertEquals("", TimeZoneUtil.getSavedTimeZone().getContent());
    }

    @Test
    public void savesTheZoneAReplyCarries() {
        // Here time_zone is an object carrying both id and content.
        TimeZoneUtil.saveTimeZoneFromJson("{\"code\":200,\"data\":{\"time_zone\":{\"id\":\"Asia/Tokyo\",\"content\":\"(UTC+09:00) Tokyo\"}}}");
        assertEquals("Asia/Tokyo", TimeZoneUtil.getSavedTimeZone().getId());
        assertEquals("(UTC+09:00) Tokyo", TimeZoneUtil.getSavedTimeZone().getContent());

        // Here time_zone is a bare id string; only the id is checked for this form.
        TimeZoneUtil.saveTimeZoneFromJson("{\"code\":200,\"data\":{\"time_zone\":\"Europe/Paris\"}}");
        assertEquals("Europe/Paris", TimeZoneUtil.getSavedTimeZone().getId());
    }

    @Test
    public void repliesWithoutAZoneChangeNothingAndDoNotThrow() {
        TimeZoneUtil.saveTimeZoneFromJson("{\"code\":200,\"data\":{\"time_zone\":\"Asia/Dubai\"}}");
        // An array in data, a null time_zone and a non-JSON body each leave the earlier Asia/Dubai
        // in place, and none of them throws.
        TimeZoneUtil.saveTimeZoneFromJson("{\"code\":200,\"data\":[]}");
        TimeZoneUtil.saveTimeZoneFromJson("{\"code\":200,\"data\":{\"time_zone\":null}}");
        TimeZoneUtil.saveTimeZoneFromJson("<html>Bad gateway</html>");
        assertEquals("Asia/Dubai", TimeZoneUtil.getSavedTimeZone().getId());
    }
}
