/*
 * Dashboard is a stateless Parcelable type built through toParcel. It also holds a SQLDelight
 * ColumnAdapter that stores a ServiceDashboard as JSON bytes through the shared Jackson MAPPER and
 * reads it back. DELETE_CLAUSE is a two-placeholder where clause; callers bind patientId first,
 * then type.
 */
package com.zenvoria.android.main.features.dashboard;

import app.cash.sqldelight.ColumnAdapter;

import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.main.data.network.values.ServiceDashboard;
import com.zenvoria.android.util.LoggingUtils;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import timber.log.Timber;

@Parcel
public abstract class Dashboard {

    public static final String DELETE_CLAUSE = "patientId = ? and type = ?";

    @ParcelFactory
    public static Dashboard toParcel() {
        return new AutoValue_Dashboard();
    }

    /**
     * Stores a dashboard response as JSON bytes.
     */
    private static final ColumnAdapter<ServiceDashboard, byte[]> DASHBOARD_COLUMN_ADAPTER = new ColumnAdapter<ServiceDashboard, byte[]>() {
        @Override
        public ServiceDashboard decode(byte[] bytes) {
            // Any read failure is logged and rethrown as RuntimeException, so decode never returns
            // a partial value.
            try {
                return JacksonConfig.MAPPER.readValue(bytes, ServiceDashboard.class);
            }
            catch (IOException e) {
                logger().e(e);
                throw new RuntimeException(e);
            }
        }

        @Override
        public byte[] encode(ServiceDashboard value) {
            try {
                // Write failures are wrapped unchecked because ColumnAdapter's method signatures
                // declare no checked exceptions.
                return JacksonConfig.MAPPER.writeValueAsBytes(value);
            }
            catch (JsonProcessingException e) {
                logger().e(e);
                throw new RuntimeException(e);
            }
        }
    };

    /**
     * The logger is looked up on each call and tagged with the Dashboard class.
     */
    private static Timber.Tree logger() {
        return LoggingUtils.logger(Dashboard.class);
    }

}
