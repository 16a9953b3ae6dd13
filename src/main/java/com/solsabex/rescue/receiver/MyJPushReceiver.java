package com.solsabex.rescue.receiver;

import android.content.Context;
import android.text.TextUtils;

import app.rescue.DriverInfo;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import bus.RxBus;

import log.LogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class MyJPushReceiver extends JPushMessageReceiver {

    /**
     * Returns true only when the text parses into a DriverInfo and is passed on. Empty text, or a
     * JsonSyntaxException thrown while parsing, returns false so the caller falls back to default handling.
     */
    public final boolean dispatchMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Gson parser = new Gson();
            try {
                DriverInfo driverInfo = parser.fromJson(message, DriverInfo.class);
                RxBus.getDefault().post(driverInfo);
                return true;
            } catch (JsonSyntaxException e) {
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
