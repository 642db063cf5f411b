package com.zenvoria.android.util;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Observes the system settings for a change of volume and tells its listener. Register it for
 * Settings.System.CONTENT_URI.
 */
public class VolumeContentObserver extends ContentObserver {

    public interface Listener {
        void onVolumeChanged();
    }

    private final Listener listener;

    public VolumeContentObserver(Handler handler, Listener listener) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        listener.onVolumeChanged();
    }
}
