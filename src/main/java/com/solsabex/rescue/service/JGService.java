/*
 * Bound-service stub: onBind throws UnsupportedOperationException, so any attempt to bind to it
 * fails.
 */
package com.solsabex.rescue.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JGService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
