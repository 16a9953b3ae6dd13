// Stand-in for JPush's JPushMessageReceiver: turns the push broadcast into onMessage (custom
// message extra) or onNotifyMessageArrived (notification text extra).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(JPushInterface.EXTRA_MESSAGE)) {
            onMessage(context, new CustomMessage(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE)));
        } else if (intent.hasExtra(JPushInterface.EXTRA_ALERT)) {
            onNotifyMessageArrived(context, new NotificationMessage(intent.getStringExtra(JPushInterface.EXTRA_ALERT)));
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
        Log.i("JPush", "message not handled: " + customMessage.message);
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.i("JPush", "notification not handled: " + notificationMessage.notificationContent);
    }
}
