/*
 * Gates ProductionParade.loadData behind the RECORD_AUDIO permission. loadDataWithPermissionCheck
 * either loads at once or requests the permission under request code 0. onRequestPermissionsResult
 * matches that code and then loads on a grant or reports the denial back to the activity.
 */
package com.zenvoria.android.parade;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ProductionParadePermissionsDispatcher {
    private static final int REQUEST_LOADDATA = 0;

    private static final String[] PERMISSION_LOADDATA = new String[]{
            Manifest.permission.RECORD_AUDIO};

    private ProductionParadePermissionsDispatcher() {
    }

    static void loadDataWithPermissionCheck(@NonNull ProductionParade target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOADDATA)) {
            target.loadData();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_LOADDATA, REQUEST_LOADDATA);
        }
    }

    static void onRequestPermissionsResult(@NonNull ProductionParade target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOADDATA:
                // verifyPermissions is false if any requested permission was refused.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.loadData();
                } else {
                    // After a denial, Android reports no rationale once the user has chosen not to
                    // be asked again, so that case goes to onNeverAskAgain.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOADDATA)) {
                        target.onNeverAskAgain();
                    } else {
                        target.onPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
