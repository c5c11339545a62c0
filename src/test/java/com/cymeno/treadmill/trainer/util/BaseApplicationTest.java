/*
 * Checks what the application's onCreate sets up, since Robolectric creates the application before
 * the test. It checks the RTC engine with the application's own event handler and video enabled,
 * the event handler, and the server API. It also checks that the BLE receiver reacts to a ready
 * broadcast, and that the scale SDK's start-up result reaches the application's listener and log.
 */
package com.cymeno.treadmill.trainer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import app.enums.ResultCode;
import app.task.BleDevice;
import app.task.ScaleBleApi;

import support.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void onCreateSetsUpRtcReceiverAndScaleSdk() {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();

        assertNotNull(application.rtcEngine);
        // assertSame checks for the very same handler object and not an equal one.
        assertSame(application.rtcEventHandler, application.rtcEngine.handler);
        assertTrue(application.rtcEngine.videoEnabled);
        assertNotNull(application.eventHandler);
        assertNotNull(application.serverApi);

        // The BLE event receiver is registered for the connection broadcasts.
        ScaleBleApi api = ScaleBleApi.getInstance(application);
        // sendBroadcastSync runs the registered receivers on this thread before returning, so the
        // new connection state can be asserted right after.
        api.connectionState.device = new BleDevice();
        LocalBroadcastManager.getInstance(application)
                .sendBroadcastSync(new Intent("com.dravanex.ble.DEVICE_READY"));
        assertEquals(1, api.connectionState.connectionState);

        // No licence file ships with the app: the SDK's init reports that to the application's listener.
        Wait.until(() -> ScaleBleApi.lastResult == ResultCode.ERROR_FIRST_DATA_FILE_URI);
        assertEquals(ResultCode.ERROR_FIRST_DATA_FILE_URI, ScaleBleApi.lastResult);
        assertTrue(ShadowLog.getLogsForTag("BaseApplication").stream()
                .anyMatch(log -> log.msg.contains(ResultCode.ERROR_FIRST_DATA_FILE_URI.message)));
    }
}
