package com.zenvoria.android.main.start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Bundle;
import android.os.ResultReceiver;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A result sent to a receiver made with a Handler reaches it on that handler's thread, as on a
 * device (Robolectric's own shadow calls the receiver on the sender's thread: the sync service's
 * result then ran the exercise's loader on the service's thread, beside the main thread).
 */
@Implements(ResultReceiver.class)
public class ResultReceiverOnItsHandler {

    @RealObject private ResultReceiver receiver;

    @Implementation
    protected void send(int resultCode, Bundle resultData) {
        reflector(Android.class, receiver).send(resultCode, resultData);
    }

    @ForType(ResultReceiver.class)
    interface Android {
        @Direct
        void send(int resultCode, Bundle resultData);
    }
}
