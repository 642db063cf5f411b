/*
 * Holds one immutable response record of twenty-six boxed properties, which callers create through
 * the nested Builder's chained setters and its build method. build refuses to produce an object
 * until sessionId, patientId and taskType are set. Each accessor carries a Jackson @JsonProperty
 * and a Parceler @ParcelProperty with the property's own name, so JSON and parcel keys follow
 * those strings. equals and hashCode compare every property by value, null-tolerant everywhere
 * except the three required ones. toBuilder seeds a fresh Builder from an instance, so a changed
 * copy can be made while the original stays as it was.
 */
package com.zenvoria.android.main.features.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.ParcelProperty;

/**
 * Final and package-private, so code outside the package sees instances only as Response. The
 * constructor is private, so within this file Builder.build is the only place that creates one.
 */
final class AutoValue_Response extends Response {
    /**
     * All fields are final and set once in the constructor; any of them may be null except
     * sessionId, patientId and taskType, which build guarantees are non-null.
     */
    private final Long localId;
    private final Long responseId;
    private final String uuid;
    /**
     * Required: build throws if this is null, and equals and hashCode dereference it without a
     * null guard.
     */
    private final Long sessionId;
    /**
     * Required like sessionId; a null here would make equals and hashCode throw
     * NullPointerException.
     */
    private final Long patientId;
    private final Long userId;
    /**
     * Required: the third property that build checks, and the only required one of type String.
     */
    private final String taskType;
    private final Long taskId;
    /**
     * Boxed Double, so equals on it uses Double.equals: two NaN values compare equal, while 0.0
     * and -0.0 compare unequal, unlike the == operator on primitives.
     */
    private final Double accuracy;
    private final Double latency;
    private final Double latitude;
    private final Double longitude;
    private final String skipType;
    private final String skipReason;
    private final Long startTime;
    private final Long timestamp;
    private final String clientVersionNumber;
    private final String clientHardwareType;
    private final String clientOSVersion;
    private final String taskJson;
    private final String additionalDataJson;
    private final Long taskTypeId;
    private final Long taskLevel;
    private final String screenshotUrl;
    private final Long sendAttempts;
    private final String color;

    /**
     * Stores each argument as given with no checks, so it relies on build having rejected nulls
     * for the required properties. Many parameters share the types Long and String, so swapping
     * two in the call from build would still compile but silently put values in the wrong fields;
     * keep this order in step with that call.
     */
    private AutoValue_Response(
        Long localId,
        Long responseId,
        String uuid,
        Long sessionId,
        Long patientId,
        Long userId,
        String taskType,
        Long taskId,
        Double accuracy,
        Double latency,
        Double latitude,
        Double longitude,
        String skipType,
        String skipReason,
        Long startTime,
        Long timestamp,
        String clientVersionNumber,
        String clientHardwareType,
        String clientOSVersion,
        String taskJson,
        String additionalDataJson,
        Long taskTypeId,
        Long taskLevel,
        String screenshotUrl,
        Long sendAttempts,
        String color) {
        this.localId = localId;
        this.responseId = responseId;
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.patientId = patientId;
        this.userId = userId;
        this.taskType = taskType;
        this.taskId = taskId;
        this.accuracy = accuracy;
        this.latency = latency;
        this.latitude = latitude;
        this.longitude = longitude;
        this.skipType = skipType;
        this.skipReason = skipReason;
        this.startTime = startTime;
        this.timestamp = timestamp;
        this.clientVersionNumber = clientVersionNumber;
        this.clientHardwareType = clientHardwareType;
        this.clientOSVersion = clientOSVersion;
        this.taskJson = taskJson;
        this.additionalDataJson = additionalDataJson;
        this.taskTypeId = taskTypeId;
        this.taskLevel = taskLevel;
        this.screenshotUrl = screenshotUrl;
        this.sendAttempts = sendAttempts;
        this.color = color;
    }

    /**
     * The JSON and parcel key comes from the annotation string, not the method name. Renaming the
     * method keeps the wire key, while editing the string changes it for both serializers.
     */
    @Override
    @JsonProperty("localId")
    @ParcelProperty("localId")
    public Long localId() {
        return localId;
    }

    @Override
    @JsonProperty("responseId")
    @ParcelProperty("responseId")
    public Long responseId() {
        return responseId;
    }

    @Override
    @JsonProperty("uuid")
    @ParcelProperty("uuid")
    public String uuid() {
        return uuid;
    }

    @Override
    @JsonProperty("sessionId")
    @ParcelProperty("sessionId")
    public Long sessionId() {
        return sessionId;
    }

    @Override
    @JsonProperty("patientId")
    @ParcelProperty("patientId")
    public Long patientId() {
        return patientId;
    }

    @Override
    @JsonProperty("userId")
    @ParcelProperty("userId")
    public Long userId() {
        return userId;
    }

    @Override
    @JsonProperty("taskType")
    @ParcelProperty("taskType")
    public String taskType() {
        return taskType;
    }

    @Override
    @JsonProperty("taskId")
    @ParcelProperty("taskId")
    public Long taskId() {
        return taskId;
    }

    /**
     * Score of the response as a nullable Double; a missing value stays null rather than
     * defaulting to zero, and equals and hashCode treat null as its own value.
     */
    @Override
    @JsonProperty("accuracy")
    @ParcelProperty("accuracy")
    public Double accuracy() {
        return accuracy;
    }

    @Override
    @JsonProperty("latency")
    @ParcelProperty("latency")
    public Double latency() {
        return latency;
    }

    @Override
    @JsonProperty("latitude")
    @ParcelProperty("latitude")
    public Double latitude() {
        return latitude;
    }

    @Override
    @JsonProperty("longitude")
    @ParcelProperty("longitude")
    public Double longitude() {
        return longitude;
    }

    @Override
    @JsonProperty("skipType")
    @ParcelProperty("skipType")
    public String skipType() {
        return skipType;
    }

    @Override
    @JsonProperty("skipReason")
    @ParcelProperty("skipReason")
    public String skipReason() {
        return skipReason;
    }

    /**
     * startTime and timestamp are independent nullable Longs; nothing here checks that one
     * precedes the other.
     */
    @Override
    @JsonProperty("startTime")
    @ParcelProperty("startTime")
    public Long startTime() {
        return startTime;
    }

    @Override
    @JsonProperty("timestamp")
    @ParcelProperty("timestamp")
    public Long timestamp() {
        return timestamp;
    }

    @Override
    @JsonProperty("clientVersionNumber")
    @ParcelProperty("clientVersionNumber")
    public String clientVersionNumber() {
        return clientVersionNumber;
    }

    @Override
    @JsonProperty("clientHardwareType")
    @ParcelProperty("clientHardwareType")
    public String clientHardwareType() {
        return clientHardwareType;
    }

    @Override
    @JsonProperty("clientOSVersion")
    @ParcelProperty("clientOSVersion")
    public String clientOSVersion() {
        return clientOSVersion;
    }

    /**
     * taskJson and additionalDataJson are held as raw strings; this class never parses them, so
     * equality is plain string equality and differently formatted but equivalent JSON compares
     * unequal.
     */
    @Override
    @JsonProperty("taskJson")
    @ParcelProperty("taskJson")
    public String taskJson() {
        return taskJson;
    }

    @Override
    @JsonProperty("additionalDataJson")
    @ParcelProperty("additionalDataJson")
    public String additionalDataJson() {
        return additionalDataJson;
    }

    @Override
    @JsonProperty("taskTypeId")
    @ParcelProperty("taskTypeId")
    public Long taskTypeId() {
        return taskTypeId;
    }

    @Override
    @JsonProperty("taskLevel")
    @ParcelProperty("taskLevel")
    public Long taskLevel() {
        return taskLevel;
    }

    @Override
    @JsonProperty("screenshotUrl")
    @ParcelProperty("screenshotUrl")
    public String screenshotUrl() {
        return screenshotUrl;
    }

    /**
     * Only stored and returned here; nothing in this class increments it, so a new count reaches
     * an object only by building a changed copy, for example through toBuilder.
     */
    @Override
    @JsonProperty("sendAttempts")
    @ParcelProperty("sendAttempts")
    public Long sendAttempts() {
        return sendAttempts;
    }

    @Override
    @JsonProperty("color")
    @ParcelProperty("color")
    public String color() {
        return color;
    }

    /**
     * Concatenates every property in declaration order, printing null ones as the text null, for
     * example "Response{localId=null, responseId=5, ...}". The JSON string properties appear in
     * full, so the result can be long.
     */
    @Override
    public String toString() {
        return "Response{"
            + "localId=" + localId + ", "
            + "responseId=" + responseId + ", "
            + "uuid=" + uuid + ", "
            + "sessionId=" + sessionId + ", "
            + "patientId=" + patientId + ", "
            + "userId=" + userId + ", "
            + "taskType=" + taskType + ", "
            + "taskId=" + taskId + ", "
            + "accuracy=" + accuracy + ", "
            + "latency=" + latency + ", "
            + "latitude=" + latitude + ", "
            + "longitude=" + longitude + ", "
            + "skipType=" + skipType + ", "
            + "skipReason=" + skipReason + ", "
            + "startTime=" + startTime + ", "
            + "timestamp=" + timestamp + ", "
            + "clientVersionNumber=" + clientVersionNumber + ", "
            + "clientHardwareType=" + clientHardwareType + ", "
            + "clientOSVersion=" + clientOSVersion + ", "
            + "taskJson=" + taskJson + ", "
            + "additionalDataJson=" + additionalDataJson + ", "
            + "taskTypeId=" + taskTypeId + ", "
            + "taskLevel=" + taskLevel + ", "
            + "screenshotUrl=" + screenshotUrl + ", "
            + "sendAttempts=" + sendAttempts + ", "
            + "color=" + color
            + "}";
    }

    /**
     * Accepts any Response, not only this class, and reads the other side through its accessors.
     * Another Response implementation holding the same values therefore compares equal to this
     * one.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-cut: the same instance is equal without comparing twenty-six properties.
        if (o == this) {
            return true;
        }
        if (o instanceof Response) {
            Response that = (Response) o;
            // Each optional property uses the pattern "both null, or equal by equals". The three
            // required ones call equals directly on this side, which cannot be null; if the other
            // object returns null there, equals just yields false.
            return ((this.localId == null) ? (that.localId() == null) : this.localId.equals(that.localId()))
                && ((this.responseId == null) ? (that.responseId() == null) : this.responseId.equals(that.responseId()))
                && ((this.uuid == null) ? (that.uuid() == null) : this.uuid.equals(that.uuid()))
                && this.sessionId.equals(that.sessionId())
                && this.patientId.equals(that.patientId())
                && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
                && this.taskType.equals(that.taskType())
                && ((this.taskId == null) ? (that.taskId() == null) : this.taskId.equals(that.taskId()))
                && ((this.accuracy == null) ? (that.accuracy() == null) : this.accuracy.equals(that.accuracy()))
                && ((this.latency == null) ? (that.latency() == null) : this.latency.equals(that.latency()))
                && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
                && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
                && ((this.skipType == null) ? (that.skipType() == null) : this.skipType.equals(that.skipType()))
                && ((this.skipReason == null) ? (that.skipReason() == null) : this.skipReason.equals(that.skipReason()))
                && ((this.startTime == null) ? (that.startTime() == null) : this.startTime.equals(that.startTime()))
                && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()))
                && ((this.clientVersionNumber == null) ? (that.clientVersionNumber() == null) : this.clientVersionNumber.equals(that.clientVersionNumber()))
                && ((this.clientHardwareType == null) ? (that.clientHardwareType() == null) : this.clientHardwareType.equals(that.clientHardwareType()))
                && ((this.clientOSVersion == null) ? (that.clientOSVersion() == null) : this.clientOSVersion.equals(that.clientOSVersion()))
                && ((this.taskJson == null) ? (that.taskJson() == null) : this.taskJson.equals(that.taskJson()))
                && ((this.additionalDataJson == null) ? (that.additionalDataJson() == null) : this.additionalDataJson.equals(that.additionalDataJson()))
                && ((this.taskTypeId == null) ? (that.taskTypeId() == null) : this.taskTypeId.equals(that.taskTypeId()))
                && ((this.taskLevel == null) ? (that.taskLevel() == null) : this.taskLevel.equals(that.taskLevel()))
                && ((this.screenshotUrl == null) ? (that.screenshotUrl() == null) : this.screenshotUrl.equals(that.screenshotUrl()))
                && ((this.sendAttempts == null) ? (that.sendAttempts() == null) : this.sendAttempts.equals(that.sendAttempts()))
                && ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()));
        }
        // Anything that is not a Response, including null, is never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then
        // XORs in that property's hashCode, or 0 when it is null. After the first step h$ is 1 *
        // 1000003 = 1000003, and XOR with a null localId's 0 leaves it unchanged. The next
        // multiply exceeds the int range and wraps, as Java int arithmetic does. Property order
        // matters, and the same set of properties as in equals must be used so equal objects hash
        // alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (localId == null) ? 0 : this.localId.hashCode();
        h$ *= 1000003;
        h$ ^= (responseId == null) ? 0 : this.responseId.hashCode();
        h$ *= 1000003;
        h$ ^= (uuid == null) ? 0 : this.uuid.hashCode();
        h$ *= 1000003;
        // Required property, hashed without the null guard used for the optional ones.
        h$ ^= sessionId.hashCode();
        h$ *= 1000003;
        h$ ^= patientId.hashCode();
        h$ *= 1000003;
        h$ ^= (userId == null) ? 0 : this.userId.hashCode();
        h$ *= 1000003;
        h$ ^= taskType.hashCode();
        h$ *= 1000003;
        h$ ^= (taskId == null) ? 0 : this.taskId.hashCode();
        h$ *= 1000003;
        h$ ^= (accuracy == null) ? 0 : this.accuracy.hashCode();
        h$ *= 1000003;
        h$ ^= (latency == null) ? 0 : this.latency.hashCode();
        h$ *= 1000003;
        h$ ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h$ *= 1000003;
        h$ ^= (longitude == null) ? 0 : this.longitude.hashCode();
        h$ *= 1000003;
        h$ ^= (skipType == null) ? 0 : this.skipType.hashCode();
        h$ *= 1000003;
        h$ ^= (skipReason == null) ? 0 : this.skipReason.hashCode();
        h$ *= 1000003;
        h$ ^= (startTime == null) ? 0 : this.startTime.hashCode();
        h$ *= 1000003;
        h$ ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
        h$ *= 1000003;
        h$ ^= (clientVersionNumber == null) ? 0 : this.clientVersionNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (clientHardwareType == null) ? 0 : this.clientHardwareType.hashCode();
        h$ *= 1000003;
        h$ ^= (clientOSVersion == null) ? 0 : this.clientOSVersion.hashCode();
        h$ *= 1000003;
        h$ ^= (taskJson == null) ? 0 : this.taskJson.hashCode();
        h$ *= 1000003;
        h$ ^= (additionalDataJson == null) ? 0 : this.additionalDataJson.hashCode();
        h$ *= 1000003;
        h$ ^= (taskTypeId == null) ? 0 : this.taskTypeId.hashCode();
        h$ *= 1000003;
        h$ ^= (taskLevel == null) ? 0 : this.taskLevel.hashCode();
        h$ *= 1000003;
        h$ ^= (screenshotUrl == null) ? 0 : this.screenshotUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (sendAttempts == null) ? 0 : this.sendAttempts.hashCode();
        h$ *= 1000003;
        h$ ^= (color == null) ? 0 : this.color.hashCode();
        // Returns the accumulated value. With all optional properties null, the result depends
        // only on sessionId, patientId and taskType and their positions in the sequence.
        return h$;
    }

    /**
     * Returns a new Builder preloaded with every property of this object; changing the builder
     * never affects this instance, because its fields are final.
     */
    @Override
    public Response.Builder toBuilder() {
        return new AutoValue_Response.Builder(this);
    }

    /**
     * Mutable holder for the property values before build. Its fields are plain, with no
     * synchronization. Every setter returns this, so calls can be chained, and build leaves the
     * fields untouched, so one builder can build several objects.
     */
    static final class Builder extends Response.Builder {
        private Long localId;
        private Long responseId;
        private String uuid;
        private Long sessionId;
        private Long patientId;
        private Long userId;
        private String taskType;
        private Long taskId;
        private Double accuracy;
        private Double latency;
        private Double latitude;
        private Double longitude;
        private String skipType;
        private String skipReason;
        private Long startTime;
        private Long timestamp;
        private String clientVersionNumber;
        private String clientHardwareType;
        private String clientOSVersion;
        private String taskJson;
        private String additionalDataJson;
        private Long taskTypeId;
        private Long taskLevel;
        private String screenshotUrl;
        private Long sendAttempts;
        private String color;
        /**
         * Starts with every property null, so build throws until sessionId, patientId and taskType
         * have been set.
         */
        Builder() {
        }
        /**
         * Copies all twenty-six properties through the source's accessors with no checks. When the
         * source is an instance of this class, the required ones are already non-null, so build
         * succeeds unchanged.
         */
        private Builder(Response source) {
            this.localId = source.localId();
            this.responseId = source.responseId();
            this.uuid = source.uuid();
            this.sessionId = source.sessionId();
            this.patientId = source.patientId();
            this.userId = source.userId();
            this.taskType = source.taskType();
            this.taskId = source.taskId();
            this.accuracy = source.accuracy();
            this.latency = source.latency();
            this.latitude = source.latitude();
            this.longitude = source.longitude();
            this.skipType = source.skipType();
            this.skipReason = source.skipReason();
            this.startTime = source.startTime();
            this.timestamp = source.timestamp();
            this.clientVersionNumber = source.clientVersionNumber();
            this.clientHardwareType = source.clientHardwareType();
            this.clientOSVersion = source.clientOSVersion();
            this.taskJson = source.taskJson();
            this.additionalDataJson = source.additionalDataJson();
            this.taskTypeId = source.taskTypeId();
            this.taskLevel = source.taskLevel();
            this.screenshotUrl = source.screenshotUrl();
            this.sendAttempts = source.sendAttempts();
            this.color = source.color();
        }
        /**
         * Setters for optional properties accept null, which clears a value previously set or
         * copied from a source.
         */
        @Override
        public Response.Builder localId(Long localId) {
            this.localId = localId;
            return this;
        }
        @Override
        public Response.Builder responseId(Long responseId) {
            this.responseId = responseId;
            return this;
        }
        @Override
        public Response.Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
        @Override
        public Response.Builder sessionId(Long sessionId) {
            // Rejects null at the moment of setting, so this setter never stores null. The field
            // can still be null if the setter was never called, which build catches separately.
            if (sessionId == null) {
                throw new NullPointerException("Null sessionId");
            }
            this.sessionId = sessionId;
            return this;
        }
        @Override
        public Response.Builder patientId(Long patientId) {
            // Same immediate null rejection as sessionId, with the property name in the message.
            if (patientId == null) {
                throw new NullPointerException("Null patientId");
            }
            this.patientId = patientId;
            return this;
        }
        @Override
        public Response.Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }
        @Override
        public Response.Builder taskType(String taskType) {
            // Same immediate null rejection as the other two required setters.
            if (taskType == null) {
                throw new NullPointerException("Null taskType");
            }
            this.taskType = taskType;
            return this;
        }
        @Override
        public Response.Builder taskId(Long taskId) {
            this.taskId = taskId;
            return this;
        }
        @Override
        public Response.Builder accuracy(Double accuracy) {
            this.accuracy = accuracy;
            return this;
        }
        @Override
        public Response.Builder latency(Double latency) {
            this.latency = latency;
            return this;
        }
        @Override
        public Response.Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }
        @Override
        public Response.Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }
        @Override
        public Response.Builder skipType(String skipType) {
            this.skipType = skipType;
            return this;
        }
        @Override
        public Response.Builder skipReason(String skipReason) {
            this.skipReason = skipReason;
            return this;
        }
        @Override
        public Response.Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }
        @Override
        public Response.Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
        @Override
        public Response.Builder clientVersionNumber(String clientVersionNumber) {
            this.clientVersionNumber = clientVersionNumber;
            return this;
        }
        @Override
        public Response.Builder clientHardwareType(String clientHardwareType) {
            this.clientHardwareType = clientHardwareType;
            return this;
        }
        @Override
        public Response.Builder clientOSVersion(String clientOSVersion) {
            this.clientOSVersion = clientOSVersion;
            return this;
        }
        @Override
        public Response.Builder taskJson(String taskJson) {
            this.taskJson = taskJson;
            return this;
        }
        @Override
        public Response.Builder additionalDataJson(String additionalDataJson) {
            this.additionalDataJson = additionalDataJson;
            return this;
        }
        @Override
        public Response.Builder taskTypeId(Long taskTypeId) {
            this.taskTypeId = taskTypeId;
            return this;
        }
        @Override
        public Response.Builder taskLevel(Long taskLevel) {
            this.taskLevel = taskLevel;
            return this;
        }
        @Override
        public Response.Builder screenshotUrl(String screenshotUrl) {
            this.screenshotUrl = screenshotUrl;
            return this;
        }
        @Override
        public Response.Builder sendAttempts(Long sendAttempts) {
            this.sendAttempts = sendAttempts;
            return this;
        }
        @Override
        public Response.Builder color(String color) {
            this.color = color;
            return this;
        }
        /**
         * Validates only the three required properties, then hands all twenty-six values to the
         * private constructor.
         */
        @Override
        public Response build() {
            // If any of the three is unset, every missing name is collected into one message
            // instead of stopping at the first.
            if (this.sessionId == null
                || this.patientId == null
                || this.taskType == null) {
                // Each name is appended with a leading space, so with sessionId and taskType unset
                // the message reads "Missing required properties: sessionId taskType".
                StringBuilder missing = new StringBuilder();
                if (this.sessionId == null) {
                    missing.append(" sessionId");
                }
                if (this.patientId == null) {
                    missing.append(" patientId");
                }
                if (this.taskType == null) {
                    missing.append(" taskType");
                }
                // Fails with IllegalStateException, not NullPointerException, because the cause is
                // the builder's incomplete state rather than a null argument.
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The argument order must match the constructor's parameter list exactly. The fields
            // are copied by reference into the new object, so later setter calls on this builder
            // do not alter objects already built.
            return new AutoValue_Response(
                this.localId,
                this.responseId,
                this.uuid,
                this.sessionId,
                this.patientId,
                this.userId,
                this.taskType,
                this.taskId,
                this.accuracy,
                this.latency,
                this.latitude,
                this.longitude,
                this.skipType,
                this.skipReason,
                this.startTime,
                this.timestamp,
                this.clientVersionNumber,
                this.clientHardwareType,
                this.clientOSVersion,
                this.taskJson,
                this.additionalDataJson,
                this.taskTypeId,
                this.taskLevel,
                this.screenshotUrl,
                this.sendAttempts,
                this.color);
        }
    }
}
