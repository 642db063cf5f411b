package com.zenvoria.android.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * ServiceResultReceiver makes sure results are only delivered to a listener that is still
 * alive, holding it through a weak reference.
 *
 * Usage:
 *  - the client implements ServiceResultListener and registers itself with setReceiver(this)
 *  - when the client goes away it calls setReceiver(null)
 */
public class ServiceResultReceiver extends ResultReceiver {

    public interface ServiceResultListener {
        void onServiceResult(int resultCode, Bundle resultData);
        void registerServiceResultListener();
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(ServiceResultReceiver.class);
    }

    private WeakReference<ServiceResultListener> mListener;

    public ServiceResultReceiver(Handler handler) {
        super(handler);
    }

    public void clearListener() {
        if (mListener != null) {
            mListener.clear();
        }
        mListener = null;
    }

    public void setReceiver(ServiceResultListener listener) {
        if (listener == null) {
            clearListener();
        } else {
            mListener = new WeakReference<>(listener);
        }
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (mListener != null) {
            ServiceResultListener myListener = mListener.get();
            if (myListener != null) {
                myListener.onServiceResult(resultCode, resultData);
            }
        } else {
            logger().w("No listener registered - resultCode=" + resultCode + ": " + resultData);
        }
    }
}
