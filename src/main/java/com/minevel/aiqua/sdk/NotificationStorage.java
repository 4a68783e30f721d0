/*
 * Keeps received push payloads and (notificationId, rno) pairs as JSON array strings in
 * preferences. storeNotification stamps each payload with the save time and appends it to
 * "notificationStringArray", keeping at most maxNumStoredNotifications entries (20 by default) and
 * dropping expired ones while there is room. storeNotificationTuple keeps the last ten id/rno
 * pairs, and hasNotificationTuple checks whether a pair is already among them. Loading reads a
 * preferences file named by a fixed prefix plus the package name, while writes go through
 * PreferenceStore. Each store or remove call reads the whole array, rebuilds it and writes it
 * back.
 */
package com.minevel.aiqua.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.minevel.common.MinevelLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NotificationStorage {
    private static final DateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);

    /**
     * Synchronized because a shared SimpleDateFormat is not thread-safe; output uses the device's
     * default time zone.
     */
    private static synchronized String formatTimestamp(final Date date) {
        return DATE_FORMAT.format(date);
    }

    /*
    * Using SharedPreference to persist  the notification string data.
    * */
    static String loadNotificationJson(final Context context) {
        final SharedPreferences pref = context.getSharedPreferences(
                "com.syleza.sdk.settings" + context.getPackageName(), Context.MODE_PRIVATE
        );
        // Returns "[]" when nothing has been stored yet.
        return pref.getString("notificationStringArray", "[]");
    }

    static JSONArray loadNotificationArray(final Context context) {
        final SharedPreferences pref = context.getSharedPreferences(
                "com.syleza.sdk.settings" + context.getPackageName(), Context.MODE_PRIVATE
        );
        final String notificationStorageJson = pref.getString("notificationStringArray", "[]");
        JSONArray jo = null;
        try {
            jo = new JSONArray(notificationStorageJson);
        } catch (final JSONException e) {
            MinevelLogger.d(e,"Error in loading notificationStorageJson in to array");
        }
        // Returns null when the stored string is not a valid JSON array.
        return jo;
    }

    static void storeNotification(final Context context, final JSONObject notificationPayload) {

        // A null payload skips the timestamp but is still appended below.
        if (null != notificationPayload) {
            try {
                final Date currentTime = new Date();
                notificationPayload.put("qgTimestamp", formatTimestamp(currentTime));
            } catch (final JSONException e) {
                MinevelLogger.d(e,"Exception");
            }
        }

        final String storedNotificationJsonString = PreferenceStore.getString(
                context, "notificationStringArray", "[]");
        final long maxNumStoredNotifications = PreferenceStore.getLong(
                context, "maxNumStoredNotifications", 20L);
        JSONArray jo = null;
        try {

            jo = new JSONArray(storedNotificationJsonString);
            // Expired entries are filtered only while the array is below the limit; a full array
            // is trimmed by position and expired entries stay.
            if (jo.length() < maxNumStoredNotifications) {
                jo =  filterExpired(context, jo, PreferenceStore.currentTime());
                jo.put(notificationPayload);
            } else {
                final JSONArray newArray = new JSONArray();
                jo.put(notificationPayload);
                // For example, with a limit of 20 and 20 stored entries the array grows to 21,
                // startIndex is 1, and indices 1 to 20 are copied, dropping only the oldest. A
                // limit of 0 gives a startIndex past the end and stores an empty array.
                final int startIndex = jo.length() - (int) maxNumStoredNotifications;

                for (int i = startIndex; i < jo.length(); i++) {
                    newArray.put(i - startIndex, jo.opt(i));
                }
                // Reparsing the copy's text yields a plain array holding only the kept entries.
                jo = new JSONArray(newArray.toString());
            }
        } catch (final JSONException e) {
            MinevelLogger.d(e, "Error in loading notificationStorageJson in to array");
        }
        // jo is null only when the stored string failed to parse, and then the stored value is
        // left untouched.
        if (null != jo ) {
            PreferenceStore.putString("notificationStringArray", jo.toString(), context);
        }

        MinevelLogger.d("Stored Notifications");
        if (jo != null) {
            MinevelLogger.d("Number of stored notifications: %d", jo.length());
            MinevelLogger.d("Notifications: %s", jo);
        }
        MinevelLogger.d("Current time: %d", PreferenceStore.currentTime());
    }

    static void storeNotificationTuple(final Context context,
                                       final long notificationId, final long rno) {
        final String storedNotificationTupleJsonString = PreferenceStore.getString(
                context, "notificationTupleArray", "[]");
        JSONArray jo = null;
        try {

            final JSONObject notificationTuple = new JSONObject();
            notificationTuple.put("notificationId", notificationId);
            notificationTuple.put("rno", rno);

            jo = new JSONArray(storedNotificationTupleJsonString);
            // Same trimming as storeNotification with a fixed cap of 10; the eleventh pair pushes
            // out the oldest.
            if (jo.length() < 10) {
                jo.put(notificationTuple);
            } else {
                final JSONArray newArray = new JSONArray();
                jo.put(notificationTuple);
                final int startIndex = jo.length() - 10;

                for (int i = startIndex; i < jo.length(); i++) {
                    newArray.put(i - startIndex, jo.opt(i));
                }
                jo = new JSONArray(newArray.toString());
            }
        } catch (final JSONException e) {
            MinevelLogger.d(e, "Error in loading notification tuple string in to array");
        }
        if (null != jo) {
            PreferenceStore.putString("notificationTupleArray", jo.toString(), context);
            MinevelLogger.d("Number of stored notification tuples: %d", jo.length());
        }
    }

    static JSONArray filterExpired(final Context context, final JSONArray array, final Long time) {
        JSONArray newJA = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            try {
                // Read for every entry; when true, every object is kept whatever its expiry.
                final Boolean pushNotificationStorageEnabled = PreferenceStore.getBoolean(
                        context, "pushNotificationStorageEnabled", false);
                final JSONObject object = array.getJSONObject(i);
                // An entry without "expiry" counts as 0, so it is dropped unless storage is
                // enabled. Entries that are not objects throw, are logged and are left out.
                if (pushNotificationStorageEnabled ||
                        object.optLong("expiry", 0) > time) {
                    newJA.put(object);
                }

            } catch (final org.json.JSONException e) {
                MinevelLogger.d(e,"Error in loading notificationStorageJson in to array");
            }
        }
        return newJA;
    }

    static void clearNotifications(final Context context) {
        PreferenceStore.putString("notificationStringArray", "[]", context);
    }

    static void removeNotification(final Context context, final int index) {
        final JSONArray storedArray = loadNotificationArray(context);
        final JSONArray newArray = new JSONArray();

        // An out-of-range index returns without writing, leaving the stored array unchanged.
        if (index < 0 || index >= storedArray.length()) return;

        for (int i = 0; i < storedArray.length(); i++) {
            if (i != index) {
                try {
                    newArray.put(storedArray.get(i));
                } catch (final JSONException e) {
                    MinevelLogger.d(e,"Exception");
                }
            }
        }
        PreferenceStore.putString("notificationStringArray", newArray.toString(), context);
    }

    static boolean hasNotificationTuple(final Context context, final long notificationId, final long rno) {
        final String storedNotificationTupleJsonString = PreferenceStore.getString(
                context, "notificationTupleArray", "[]");
        final JSONArray jo;
        try {
            jo = new JSONArray(storedNotificationTupleJsonString);
            for (int i = 0; i < jo.length(); i++) {
                final JSONObject object = jo.getJSONObject(i);
                // Both fields must match; a pair with the same id but a different rno is not
                // treated as stored.
                if (notificationId == object.getLong("notificationId") && rno == object.getLong("rno")) {
                    return true;
                }
            }
            return false;
        } catch (final Exception e) {
            MinevelLogger.d(e, "Error in loading notificationTuple in to array");
            return false;
        }
    }
}
