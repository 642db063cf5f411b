package com.zenvoria.android.provider;

import android.net.Uri;

/**
 * Tables of the legacy therapy provider (TherapyProvider). Each holds the latest server responses
 * of one kind, mostly as raw JSON in a "json" column.
 */
public final class TherapyContract {

    /* Must match the provider's android:authorities in AndroidManifest.xml. */
    public static final String AUTHORITY = "com.zenvoria.android.main.clinician.provider";

    private static Uri uri(String table) {
        return Uri.parse("content://" + AUTHORITY + "/" + table);
    }

    /**
     * Holds only constants, so it is never instantiated.
     */
    private TherapyContract() {
    }

    public static final class Session {
        public static final Uri CONTENT_URI = uri("session");
    }

    public static final class UserSettings {
        public static final Uri CONTENT_URI = uri("user_settings");
    }

    public static final class TaskTypes {
        public static final Uri CONTENT_URI = uri("task_types");
    }

    public static final class TaskTypeHierarchy {
        public static final Uri CONTENT_URI = uri("task_type_hierarchy");
    }

    public static final class TaskHomework {
        public static final Uri CONTENT_URI = uri("task_homework");
    }

    /**
     * This table's single column is scorejson, not json, so values written to it must use that
     * name.
     */
    public static final class TypeBaseline {
        public static final Uri CONTENT_URI = uri("type_baseline");
    }

    public static final class Help {
        public static final Uri CONTENT_URI = uri("help");
    }

    public static final class BeforeAndAfterReport {
        public static final Uri CONTENT_URI = uri("before_and_after_report");
    }

    public static final class ComplianceList {
        public static final Uri CONTENT_URI = uri("compliance_list");
    }

    public static final class ScoresList {
        public static final Uri CONTENT_URI = uri("scores_list");
    }

    public static final class LatestTypeResultsList {
        public static final Uri CONTENT_URI = uri("latest_type_results_list");
    }

    public static final class Patients {
        public static final Uri CONTENT_URI = uri("patients");
    }

    public static final class PatientsList {
        public static final Uri CONTENT_URI = uri("patients_list");
    }

    /**
     * Written by DashboardProcessor, which deletes every row and then inserts the latest response.
     */
    public static final class Dashboards {
        public static final Uri CONTENT_URI = uri("dashboards");
    }
}
