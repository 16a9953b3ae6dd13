/*
 * Turns route distances in metres and durations in seconds into short Chinese texts.
 */
package util;

import java.util.Locale;

/**
 * Distance and duration texts of a route.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    /** 850 gives "850米", 12500 gives "12.5公里". */
    public static String formatDistance(int meters) {
        // Below 1000 the whole metre count is shown. For example, 999 gives "999米", and 1000
        // already gives "1.0公里".
        if (meters < 1000) {
            return meters + "米";
        }
        // Locale.CHINA makes the decimal separator a dot, and one decimal place is kept.
        return String.format(Locale.CHINA, "%.1f公里", meters / 1000f);
    }

    /** 300 gives "5分钟", 4500 gives "1小时15分钟". */
    public static String formatDuration(int seconds) {
        // Seconds are rounded up to whole minutes, with at least one. For example, 0 or 30 gives
        // 1, and 61 gives (61+59)/60 = 2.
        int minutes = Math.max(1, (seconds + 59) / 60);
        if (minutes < 60) {
            return minutes + "分钟";
        }
        // The hour form always shows the minutes too. For example, 3600 seconds gives "1小时0分钟".
        return minutes / 60 + "小时" + (minutes % 60) + "分钟";
    }
}
