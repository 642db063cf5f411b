/*
 * Holds the shared string keys for putting values into Bundle objects and reading them back. A
 * value is found only when the sender and the receiver use the same constant.
 */
package com.zenvoria.android.util;

/**
 * Keys used for Bundle objects.
 */
public class BundleKeys {


    public static final String TOKEN = "token";
    public static final String ACCESS_TOKEN = "accessToken";

    public static final String PATIENT_ID = "patientId";
    public static final String TYPE_ID = "typeId";
    public static final String PARAMETERS = "parameters";

    public static final String IS_FIRST_LOAD_OF_TASKS = "isFirstLoadOfTasksBundleKey";

    public static final String TASK_TYPE = "taskType";
    public static final String TASK_SYSTEM_NAME = "taskSystemName";
    public static final String TASK_LEVEL = "taskLevel";
    public static final String TASK_TYPE_COUNT = "taskTypeCount";
    public static final String TASK_TYPE_ID = "taskTypeId";
    public static final String TASK_COUNT = "taskCount";
    public static final String SCHEDULE_ID = "scheduleId";

    public static final String DISPLAY_NAME = "displayname";

    public static final String IS_SCHEDULED_SUBSESSION = "isScheduledSubsession";

    /**
     * These keys have upper-case string values, unlike the camelCase values above. Lookup goes by
     * the string value alone, so changing a value stops any Bundle written with the old string
     * from being read back.
     */
    public static final String MIXED_DATA = "MIXED_DATA";
    public static final String FILLED_INDICES = "FILLED_INDICES";
    public static final String DISTRACTOR_LETTERS = "DISTRACTOR_LETTERS";
    public static final String TARGET_LETTERS = "TARGET_LETTERS";
    public static final String DISTRACTOR_SOUNDS = "DISTRACTOR_SOUNDS";
    public static final String TARGET_SOUNDS = "TARGET_SOUNDS";

    public static final String SESSION_ID = "SESSION_ID";
    public static final String SUBSESSION_ID = "SUBSESSION_ID";
    public static final String SESSION_ACTION = "SESSION_ACTION";
    public static final String RESOURCE_URL_BUNDLE_KEY = "resourceUrl";
    public static final String RESOURCE_ZIP_URL = "resourceZipUrl";

    public static final String SHOW_TOO_HARD_BUTTON = "SHOW_TOO_HARD_BUTTON";
}
