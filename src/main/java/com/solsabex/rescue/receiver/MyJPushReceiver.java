package com.solsabex.rescue.receiver;

import android.content.Context;
import android.text.TextUtils;

import app.rescue.DriverInfo;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import h9.b_2;

import log.LogUtil;

import y4.f_2;
import y4.t_2;

public class MyJPushReceiver extends JPushMessageReceiver {

    /**
     * Returns true only when the text parses into a DriverInfo and is passed on. Empty text, or a
     * t_2 thrown while parsing, returns false so the caller falls back to default handling.
     */
    public final boolean dispatchMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            f_2 parser = new f_2();
            try {
                DriverInfo driverInfo = parser.i(message, DriverInfo.class);
                b_2.a().b(driverInfo);
                return true;
            } catch (t_2 e) {
                LogUtil.error(e);
            }
        }
        return false;
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // A message consumed here never reaches the base receiver.
        if (dispatchMessage(customMessage.message)) {
            return;
        }

        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {

        if (dispatchMessage(notificationMessage.notificationContent)) {
            return;
        }

        super.onNotifyMessageArrived(context, notificationMessage);
    }
}
