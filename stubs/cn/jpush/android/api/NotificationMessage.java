// Stand-in for JPush's notification message: the notification text the push carried.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationContent;

    public NotificationMessage(String notificationContent) {
        this.notificationContent = notificationContent;
    }
}
