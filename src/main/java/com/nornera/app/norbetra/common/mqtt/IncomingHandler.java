/*
 * Android Handler that passes each incoming Message to MQTTService.handleMessage, holding the
 * service weakly so queued messages do not keep it reachable; once it is collected, messages are
 * dropped.
 */
package com.nornera.app.norbetra.common.mqtt;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class IncomingHandler<C extends MQTTService> extends Handler {

    private final WeakReference<C> mService;

    public IncomingHandler(C service) {
        mService = new WeakReference<>(service);
    }

    @Override
    public void handleMessage(Message msg) {
        C service = mService.get();
        if (service != null) {
            service.handleMessage(msg);
        }
    }
}
