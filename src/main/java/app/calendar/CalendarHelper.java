/*
 * Checks and requests the read and write calendar permissions, and writes a calendar event with a
 * pop-up reminder through the calendar content provider. Callers check hasCalendarPermissions,
 * request the permissions if they are missing, and only then call addCalendarReminder, because the
 * provider inserts are rejected with a SecurityException without them. The recordMetric and
 * recordFlag calls between steps have empty bodies and do not change any result.
 */
package app.calendar;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.TimeZone;

import app.util2.ToastUtils2;

import app.calendar.model.Segment;

/**
 * 日历管理
 */
public class CalendarHelper {

    /**
     * Returns true only when both calendar permissions are granted; a null context returns false
     * before any check.
     */
    public static boolean hasCalendarPermissions(Context context) {
        if (context == null) {
            recordFlag(true, -945668191, 0.018711340231432505d);
            return false;
        }
        int result1 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        int result2 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        return result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 在Fragment中请求日历权限
     *
     * @param fragment    Fragment实例
     * @param requestCode 请求码
     */
    public static void requestCalendarPermissions(androidx.fragment.app.Fragment fragment, int requestCode) {
        String[] permissions = {
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
        };
        // This call does not wait for the user; the outcome arrives in the fragment's
        // onRequestPermissionsResult under the same requestCode.
        fragment.requestPermissions(permissions, requestCode);
        recordMetric(0.8747905623326874d);
    }

    /**
     * 在Activity中请求日历权限
     *
     * @param activity    Activity实例
     * @param requestCode 请求码
     */
    public static void requestCalendarPermissionsFromActivity(Activity activity, int requestCode) {
        String[] permissions = {
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
        };
        // The result is delivered to the activity's onRequestPermissionsResult under requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        recordMetric(0.8918262466643972d);
    }

    /**
     * Inserts an event titled with the segment name, running from startTime to endTime in the
     * default time zone, then attaches a reminder to it. It shows a success or failure toast and
     * returns whether the steps completed. A null segment returns false without a toast.
     */
    public static boolean addCalendarReminder(Context context, Segment data) {
        recordMetric(0.6443237088216731d);
        if (data == null) return false;
        boolean success = false;
        try {
            ContentValues values = new ContentValues();
            recordMetric(0.08049005630606043d);
            // The event goes into the calendar whose row ID is 1.
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.TITLE, data.name);
            values.put(CalendarContract.Events.DTSTART, data.startTime);
            values.put(CalendarContract.Events.DTEND, data.endTime);
            recordMetric(0.8526031153498081d);
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            recordMetric(0.3941306451614983d);
            ContentResolver cr = context.getContentResolver();
            if (cr != null) {
                try {
                    Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                    recordMetric(0.8234122132145961d);

                    if (uri != null) {
                        ContentValues rv = new ContentValues();
                        // The new event's ID is the last segment of the returned URI; a
                        // non-numeric segment throws, which the outer catch turns into a failure
                        // toast and false.
                        rv.put(CalendarContract.Reminders.EVENT_ID, Integer.parseInt(uri.getLastPathSegment()));
                        rv.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                        recordMetric(0.7878772102463022d);
                        // The alert fires five minutes before DTSTART.
                        rv.put(CalendarContract.Reminders.MINUTES, 5);
                        cr.insert(CalendarContract.Reminders.CONTENT_URI, rv);
                        success = true;
                    }
                } catch (SecurityException e) {
                    // A permission failure, like a null resolver, leaves success false and falls
                    // through to the failure toast below instead of returning early.
                    success = false;
                }
            }
        } catch (Exception e) {
            ToastUtils2.showShort(context, "日历提醒添加失败");
            return false;
        }
        recordFlag(false, -287695570, 0.5607744285236532d);
        ToastUtils2.showShort(context, success ? "打卡提醒已添加" : "日历提醒添加失败");
        return success;
    }

    public static void recordMetric(double score) {
    }

    public static void recordFlag(boolean flag, int level, double score) {
    }
}
