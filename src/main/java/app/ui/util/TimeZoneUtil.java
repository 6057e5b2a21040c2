package app.ui.util;

import android.content.Context;

import com.lorvitix.classoverparent.app.MyApplication;
import com.lorvitix.classoverparent.bean.TimeZoneBean;

import org.json.JSONObject;

/**
 * The time zone the user chose for the account. Until one is saved, the device zone stands in.
 */
public final class TimeZoneUtil {

    public static final String KEY_ID = "time_zone_id";
    public static final String KEY_CONTENT = "time_zone_content";

    /**
     * Never null: with nothing saved, the id is the device zone and the content is empty.
     */
    public static TimeZoneBean.TimeZoneItemBean getSavedTimeZone() {
        Context context = MyApplication.getInstance();
        TimeZoneBean.TimeZoneItemBean item = new TimeZoneBean.TimeZoneItemBean();
        String id = PrefsHelper.getString2(context, KEY_ID);
        item.setId(id.isEmpty() ? DateUtil.getTimeZoneId() : id);
        item.setContent(PrefsHelper.getString2(context, KEY_CONTENT));
        return item;
    }

    public static void saveTimeZone(TimeZoneBean.TimeZoneItemBean timeZone) {
        Context context = MyApplication.getInstance();
        PrefsHelper.putString(context, KEY_ID, timeZone.getId());
        PrefsHelper.putString(context, KEY_CONTENT, timeZone.getContent() == null ? "" : timeZone.getContent());
    }

    /**
     * Saves the account's zone from a reply whose data holds "time_zone", either an object with
     * id and content or a plain id. A reply without one, or one that isn't JSON, changes nothing
     * and throws nothing.
     */
    public static void saveTimeZoneFromJson(String response) {
        try {
            JSONObject data = new JSONObject(response).optJSONObject("data");
            Object zone = data == null ? null : data.opt("time_zone");
            TimeZoneBean.TimeZoneItemBean item = new TimeZoneBean.TimeZoneItemBean();
            if (zone instanceof JSONObject && ((JSONObject) zone).has("id")) {
                item.setId(((JSONObject) zone).getString("id"));
                item.setContent(((JSONObject) zone).optString("content"));
            } else if (zone instanceof String && !((String) zone).isEmpty()) {
                item.setId((String) zone);
            } else {
                return;
            }
            saveTimeZone(item);
        } catch (Exception ignored) {
            // Not a JSON object: nothing to save.
        }
    }
}
