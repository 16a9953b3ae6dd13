/*
 * Sends push broadcasts to the app's receiver and checks which of them come out on the RxBus as
 * DriverInfo. JSON in either the message or the alert extra is parsed; other text is not.
 */
package com.solsabex.rescue.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.rescue.DriverInfo;

import bus.RxBus;

import cn.jpush.android.api.JPushInterface;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyJPushReceiverTest {

    /**
     * Addresses the broadcast to the app's own package and category, then idles the main looper so
     * the receiver has run before the caller asserts.
     */
    private static void push(String extra, String text) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra(extra, text);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void driverInfoPushesArePostedOnTheBus() {
        // The observer subscribes before the pushes, so it records every DriverInfo they post.
        TestObserver<DriverInfo> drivers = RxBus.getDefault().toObservable(DriverInfo.class).test();
        push(JPushInterface.EXTRA_MESSAGE, "{\"driverName\":\"张师傅\",\"phone\":\"13811112222\",\"status\":2}");
        // A JSON alert without a phone still yields a DriverInfo, here with status 3.
        push(JPushInterface.EXTRA_ALERT, "{\"driverName\":\"李师傅\",\"status\":3}");

        drivers.assertValueCount(2);
        assertEquals("张师傅", drivers.values().get(0).getDriverName());
        assertEquals("13811112222", drivers.values().get(0).getPhone());
        assertEquals(3, drivers.values().get(1).getStatus());
    }

    @Test
    public void otherTextIsLeftToTheDefaultHandling() {
        TestObserver<DriverInfo> drivers = RxBus.getDefault().toObservable(DriverInfo.class).test();
        // Plain text and an empty alert both post nothing.
        push(JPushInterface.EXTRA_MESSAGE, "您的订单已完成");
        push(JPushInterface.EXTRA_ALERT, "");
        drivers.assertNoValues();
    }
}
