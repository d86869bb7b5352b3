package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /** A length in ms in the given pattern, e.g. 75000 in "mm:ss" gives "01:15". */
    public static String formatDuration(long duration, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // A length is not a moment, so no zone offset may be added. In UTC+8, 75000 in "HH:mm:ss"
        // would read 08:01:15. Lengths of a day or more wrap in an "HH" pattern.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(duration));
    }

    /** A moment in ms as a local date and time. */
    public static String formatDate(long millis) {
        // No zone is set here, so the device's zone applies, unlike formatDuration.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
