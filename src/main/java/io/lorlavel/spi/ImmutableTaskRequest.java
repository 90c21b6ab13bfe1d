package io.lorlavel.spi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.lorlavel.client.config.Config;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableTaskRequest
    implements TaskRequest
{
    private final int siteId;
    private final int projectId;
    private final Optional<String> projectName;
    private final String workflowName;
    private final Optional<Long> workflowDefinitionId;
    private final Optional<String> revision;
    private final long taskId;
    private final long attemptId;
    private final long sessionId;
    private final Optional<String> retryAttemptName;
    private final String taskName;
    private final String lockId;
    private final ZoneId timeZone;
    private final UUID sessionUuid;
    private final Instant sessionTime;
    private final Instant createdAt;
    private final boolean isCancelRequested;
    private final Config localConfig;
    private final Config config;
    private final Config lastStateParams;
    private final int retryCount;
    private final Optional<Instant> startedAt;
    private static final int STAGE_INITIALIZING = -1;
    private static final int STAGE_UNINITIALIZED = 0;
    private static final int STAGE_INITIALIZED = 1;

    private ImmutableTaskRequest(ImmutableTaskRequest.Builder builder) {
        this.siteId = builder.siteId;
        this.projectId = builder.projectId;
        this.projectName = builder.projectName;
        this.workflowName = builder.workflowName;
        this.workflowDefinitionId = builder.workflowDefinitionId;
        this.revision = builder.revision;
        this.taskId = builder.taskId;
        this.attemptId = builder.attemptId;
        this.sessionId = builder.sessionId;
        this.retryAttemptName = builder.retryAttemptName;
        this.taskName = builder.taskName;
        this.lockId = builder.lockId;
        this.timeZone = builder.timeZone;
        this.sessionUuid = builder.sessionUuid;
        this.sessionTime = builder.sessionTime;
        this.createdAt = builder.createdAt;
        this.isCancelRequested = builder.isCancelRequested;
        this.localConfig = builder.localConfig;
        this.config = builder.config;
        this.lastStateParams = builder.lastStateParams;
        if (builder.retryCountIsSet()) {
            initShim.retryCount(builder.retryCount);
        }
        if (builder.startedAt != null) {
            initShim.startedAt(builder.startedAt);
        }
        this.retryCount = initShim.getRetryCount();
        this.startedAt = initShim.getStartedAt();
        this.initShim = null;
    }

    private ImmutableTaskRequest(
        int siteId,
        int projectId,
        Optional<String> projectName,
        String workflowName,
        Optional<Long> workflowDefinitionId,
        Optional<String> revision,
        long taskId,
        long attemptId,
        long sessionId,
        Optional<String> retryAttemptName,
        String taskName,
        String lockId,
        ZoneId timeZone,
        UUID sessionUuid,
        Instant sessionTime,
        Instant createdAt,
        boolean isCancelRequested,
        Config localConfig,
        Config config,
        Config lastStateParams,
        int retryCount,
        Optional<Instant> startedAt) {
        this.siteId = siteId;
        this.projectId = projectId;
        this.projectName = projectName;
        this.workflowName = workflowName;
        this.workflowDefinitionId = workflowDefinitionId;
        this.revision = revision;
        this.taskId = taskId;
        this.attemptId = attemptId;
        this.sessionId = sessionId;
        this.retryAttemptName = retryAttemptName;
        this.taskName = taskName;
        this.lockId = lockId;
        this.timeZone = timeZone;
        this.sessionUuid = sessionUuid;
        this.sessionTime = sessionTime;
        this.createdAt = createdAt;
        this.isCancelRequested = isCancelRequested;
        this.localConfig = localConfig;
        this.config = config;
        this.lastStateParams = lastStateParams;
        this.retryCount = retryCount;
        this.startedAt = startedAt;
        this.initShim = null;
    }

    private transient volatile ImmutableTaskRequest.InitShim initShim = new ImmutableTaskRequest.InitShim();

    private final class InitShim {
        private int retryCountBuildStage = STAGE_UNINITIALIZED;
        private int retryCount;

        int getRetryCount() {
            if (retryCountBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (retryCountBuildStage == STAGE_UNINITIALIZED) {
                retryCountBuildStage = STAGE_INITIALIZING;
                this.retryCount = getRetryCountInitialize();
                retryCountBuildStage = STAGE_INITIALIZED;
            }
            return this.retryCount;
        }

        void retryCount(int retryCount) {
            this.retryCount = retryCount;
            retryCountBuildStage = STAGE_INITIALIZED;
        }

        private int startedAtBuildStage = STAGE_UNINITIALIZED;
        private Optional<Instant> startedAt;

        Optional<Instant> getStartedAt() {
            if (startedAtBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (startedAtBuildStage == STAGE_UNINITIALIZED) {
                startedAtBuildStage = STAGE_INITIALIZING;
                this.startedAt = Preconditions.checkNotNull(getStartedAtInitialize(), "startedAt");
                startedAtBuildStage = STAGE_INITIALIZED;
            }
            return this.startedAt;
        }

        void startedAt(Optional<Instant> startedAt) {
            this.startedAt = startedAt;
            startedAtBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = Lists.newArrayList();
            if (retryCountBuildStage == STAGE_INITIALIZING) attributes.add("retryCount");
            if (startedAtBuildStage == STAGE_INITIALIZING) attributes.add("startedAt");
            return "Cannot build TaskRequest, attribute initializers form cycle" + attributes;
        }
    }

    private int getRetryCountInitialize() {
        return TaskRequest.super.getRetryCount();
    }

    private Optional<Instant> getStartedAtInitialize() {
        return TaskRequest.super.getStartedAt();
    }

    /**
     * @return The value of the {@code siteId} attribute
     */
    @Override
    @JsonProperty("siteId")
    public int getSiteId() {
        return siteId;
    }

    /**
     * @return The value of the {@code projectId} attribute
     */
    @Override
    @JsonProperty("projectId")
    public int getProjectId() {
        return projectId;
    }

    /**
     * @return The value of the {@code projectName} attribute
     */
    @Override
    @JsonProperty("projectName")
    public Optional<String> getProjectName() {
        return projectName;
    }

    /**
     * @return The value of the {@code workflowName} attribute
     */
    @Override
    @JsonProperty("workflowName")
    public String getWorkflowName() {
        return workflowName;
    }

    /**
     * @return The value of the {@code workflowDefinitionId} attribute
     */
    @Override
    @JsonProperty("workflowDefinitionId")
    public Optional<Long> getWorkflowDefinitionId() {
        return workflowDefinitionId;
    }

    /**
     * @return The value of the {@code revision} attribute
     */
    @Override
    @JsonProperty("revision")
    public Optional<String> getRevision() {
        return revision;
    }

    /**
     * @return The value of the {@code taskId} attribute
     */
    @Override
    @JsonProperty("taskId")
    public long getTaskId() {
        return taskId;
    }

    /**
     * @return The value of the {@code attemptId} attribute
     */
    @Override
    @JsonProperty("attemptId")
    public long getAttemptId() {
        return attemptId;
    }

    /**
     * @return The value of the {@code sessionId} attribute
     */
    @Override
    @JsonProperty("sessionId")
    public long getSessionId() {
        return sessionId;
    }

    /**
     * @return The value of the {@code retryAttemptName} attribute
     */
    @Override
    @JsonProperty("retryAttemptName")
    public Optional<String> getRetryAttemptName() {
        return retryAttemptName;
    }

    /**
     * @return The value of the {@code taskName} attribute
     */
    @Override
    @JsonProperty("taskName")
    public String getTaskName() {
        return taskName;
    }

    /**
     * @return The value of the {@code lockId} attribute
     */
    @Override
    @JsonProperty("lockId")
    public String getLockId() {
        return lockId;
    }

    /**
     * @return The value of the {@code timeZone} attribute
     */
    @Override
    @JsonProperty("timeZone")
    public ZoneId getTimeZone() {
        return timeZone;
    }

    /**
     * @return The value of the {@code sessionUuid} attribute
     */
    @Override
    @JsonProperty("sessionUuid")
    public UUID getSessionUuid() {
        return sessionUuid;
    }

    /**
     * @return The value of the {@code sessionTime} attribute
     */
    @Override
    @JsonProperty("sessionTime")
    public Instant getSessionTime() {
        return sessionTime;
    }

    /**
     * @return The value of the {@code createdAt} attribute
     */
    @Override
    @JsonProperty("createdAt")
    public Instant getCreatedAt() {
        return createdAt;
    }

    /**
     * @return The value of the {@code isCancelRequested} attribute
     */
    @Override
    @JsonProperty("isCancelRequested")
    public boolean isCancelRequested() {
        return isCancelRequested;
    }

    /**
     * @return The value of the {@code localConfig} attribute
     */
    @Override
    @JsonProperty("localConfig")
    public Config getLocalConfig() {
        return localConfig;
    }

    /**
     * @return The value of the {@code config} attribute
     */
    @Override
    @JsonProperty("config")
    public Config getConfig() {
        return config;
    }

    /**
     * @return The value of the {@code lastStateParams} attribute
     */
    @Override
    @JsonProperty("lastStateParams")
    public Config getLastStateParams() {
        return lastStateParams;
    }

    /**
     * @return The value of the {@code retryCount} attribute
     */
    @Override
    @JsonProperty("retryCount")
    public int getRetryCount() {
        ImmutableTaskRequest.InitShim shim = this.initShim;
        return shim != null
            ? shim.getRetryCount()
            : this.retryCount;
    }

    /**
     * @return The value of the {@code startedAt} attribute
     */
    @Override
    @JsonProperty("startedAt")
    public Optional<Instant> getStartedAt() {
        ImmutableTaskRequest.InitShim shim = this.initShim;
        return shim != null
            ? shim.getStartedAt()
            : this.startedAt;
    }

    /**
     * Copy the current immutable object with a new {@code siteId} attribute value.
     * <p>
     * <em>A shallow reference equality check is used on unboxed {@code int} value to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for siteId
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withSiteId(int value) {
        if (this.siteId == value) return this;
        return new ImmutableTaskRequest(
            value,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code projectId} attribute value.
     * <p>
     * <em>A shallow reference equality check is used on unboxed {@code int} value to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for projectId
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withProjectId(int value) {
        if (this.projectId == value) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            value,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a present {@code projectName} optional value.
     * @param value A new value for projectName
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     * @see #getProjectName()
     */
    public final ImmutableTaskRequest withProjectName(String value) {
        Optional<String> newValue = Optional.of(value);
        if (this.projectName.equals(newValue)) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            newValue,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with an optional value for {@code projectName} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for projectName
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withProjectName(Optional<String> optional) {
        Optional<String> value = Preconditions.checkNotNull(optional, "projectName");
        if (this.projectName.equals(value)) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            value,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code workflowName} attribute value.
     * <p>
     * <em>A value equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for workflowName
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withWorkflowName(String value) {
        if (this.workflowName.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "workflowName");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            newValue,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a present {@code workflowDefinitionId} optional value.
     * @param value A new value for workflowDefinitionId
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     * @see #getWorkflowDefinitionId()
     */
    public final ImmutableTaskRequest withWorkflowDefinitionId(long value) {
        Optional<Long> newValue = Optional.of(value);
        if (this.workflowDefinitionId.equals(newValue)) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            newValue,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with an optional value for {@code workflowDefinitionId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for workflowDefinitionId
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withWorkflowDefinitionId(Optional<Long> optional) {
        Optional<Long> value = Preconditions.checkNotNull(optional, "workflowDefinitionId");
        if (this.workflowDefinitionId.equals(value)) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            value,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a present {@code revision} optional value.
     * @param value A new value for revision
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     * @see #getRevision()
     */
    public final ImmutableTaskRequest withRevision(String value) {
        Optional<String> newValue = Optional.of(value);
        if (this.revision.equals(newValue)) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            newValue,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with an optional value for {@code revision} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for revision
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withRevision(Optional<String> optional) {
        Optional<String> value = Preconditions.checkNotNull(optional, "revision");
        if (this.revision.equals(value)) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            value,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code taskId} attribute value.
     * <p>
     * <em>A shallow reference equality check is used on unboxed {@code long} value to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for taskId
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withTaskId(long value) {
        if (this.taskId == value) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            value,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code attemptId} attribute value.
     * <p>
     * <em>A shallow reference equality check is used on unboxed {@code long} value to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for attemptId
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withAttemptId(long value) {
        if (this.attemptId == value) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            value,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code sessionId} attribute value.
     * <p>
     * <em>A shallow reference equality check is used on unboxed {@code long} value to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for sessionId
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withSessionId(long value) {
        if (this.sessionId == value) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            value,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a present {@code retryAttemptName} optional value.
     * @param value A new value for retryAttemptName
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     * @see #getRetryAttemptName()
     */
    public final ImmutableTaskRequest withRetryAttemptName(String value) {
        Optional<String> newValue = Optional.of(value);
        if (this.retryAttemptName.equals(newValue)) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            newValue,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with an optional value for {@code retryAttemptName} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for retryAttemptName
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withRetryAttemptName(Optional<String> optional) {
        Optional<String> value = Preconditions.checkNotNull(optional, "retryAttemptName");
        if (this.retryAttemptName.equals(value)) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            value,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code taskName} attribute value.
     * <p>
     * <em>A value equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for taskName
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withTaskName(String value) {
        if (this.taskName.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "taskName");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            newValue,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code lockId} attribute value.
     * <p>
     * <em>A value equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for lockId
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withLockId(String value) {
        if (this.lockId.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "lockId");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            newValue,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code timeZone} attribute value.
     * <p>
     * <em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for timeZone
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withTimeZone(ZoneId value) {
        if (this.timeZone == value) return this;
        ZoneId newValue = Preconditions.checkNotNull(value, "timeZone");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            newValue,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code sessionUuid} attribute value.
     * <p>
     * <em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for sessionUuid
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withSessionUuid(UUID value) {
        if (this.sessionUuid == value) return this;
        UUID newValue = Preconditions.checkNotNull(value, "sessionUuid");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            newValue,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code sessionTime} attribute value.
     * <p>
     * <em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for sessionTime
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withSessionTime(Instant value) {
        if (this.sessionTime == value) return this;
        Instant newValue = Preconditions.checkNotNull(value, "sessionTime");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            newValue,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code createdAt} attribute value.
     * <p>
     * <em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for createdAt
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withCreatedAt(Instant value) {
        if (this.createdAt == value) return this;
        Instant newValue = Preconditions.checkNotNull(value, "createdAt");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            newValue,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code isCancelRequested} attribute value.
     * <p>
     * <em>A shallow reference equality check is used on unboxed {@code boolean} value to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for isCancelRequested
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withIsCancelRequested(boolean value) {
        if (this.isCancelRequested == value) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            value,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code localConfig} attribute value.
     * <p>
     * <em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for localConfig
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withLocalConfig(Config value) {
        if (this.localConfig == value) return this;
        Config newValue = Preconditions.checkNotNull(value, "localConfig");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            newValue,
            this.config,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code config} attribute value.
     * <p>
     * <em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for config
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withConfig(Config value) {
        if (this.config == value) return this;
        Config newValue = Preconditions.checkNotNull(value, "config");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            newValue,
            this.lastStateParams,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code lastStateParams} attribute value.
     * <p>
     * <em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for lastStateParams
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withLastStateParams(Config value) {
        if (this.lastStateParams == value) return this;
        Config newValue = Preconditions.checkNotNull(value, "lastStateParams");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            newValue,
            this.retryCount,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code retryCount} attribute value.
     * <p>
     * <em>A shallow reference equality check is used on unboxed {@code int} value to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for retryCount
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withRetryCount(int value) {
        if (this.retryCount == value) return this;
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            value,
            this.startedAt);
    }

    /**
     * Copy the current immutable object with a new {@code startedAt} attribute value.
     * <p>
     * <em>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</em>
     * @param value A new value for startedAt
     * @return A new {@code ImmutableTaskRequest} instance with the attribute value set
     */
    public final ImmutableTaskRequest withStartedAt(Optional<Instant> value) {
        if (this.startedAt == value) return this;
        Optional<Instant> newValue = Preconditions.checkNotNull(value, "startedAt");
        return new ImmutableTaskRequest(
            this.siteId,
            this.projectId,
            this.projectName,
            this.workflowName,
            this.workflowDefinitionId,
            this.revision,
            this.taskId,
            this.attemptId,
            this.sessionId,
            this.retryAttemptName,
            this.taskName,
            this.lockId,
            this.timeZone,
            this.sessionUuid,
            this.sessionTime,
            this.createdAt,
            this.isCancelRequested,
            this.localConfig,
            this.config,
            this.lastStateParams,
            this.retryCount,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableTaskRequest} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTaskRequest
            && equalTo((ImmutableTaskRequest) another);
    }

    private boolean equalTo(ImmutableTaskRequest another) {
        return siteId == another.siteId
            && projectId == another.projectId
            && projectName.equals(another.projectName)
            && workflowName.equals(another.workflowName)
            && workflowDefinitionId.equals(another.workflowDefinitionId)
            && revision.equals(another.revision)
            && taskId == another.taskId
            && attemptId == another.attemptId
            && sessionId == another.sessionId
            && retryAttemptName.equals(another.retryAttemptName)
            && taskName.equals(another.taskName)
            && lockId.equals(another.lockId)
            && timeZone.equals(another.timeZone)
            && sessionUuid.equals(another.sessionUuid)
            && sessionTime.equals(another.sessionTime)
            && createdAt.equals(another.createdAt)
            && isCancelRequested == another.isCancelRequested
            && localConfig.equals(another.localConfig)
            && config.equals(another.config)
            && lastStateParams.equals(another.lastStateParams)
            && retryCount == another.retryCount
            && startedAt.equals(another.startedAt);
    }

    /**
     * Computes a hash code from attributes: {@code siteId}, {@code projectId},
     * {@code projectName}, {@code workflowName}, {@code workflowDefinitionId},
     * {@code revision}, {@code taskId}, {@code attemptId}, {@code sessionId},
     * {@code retryAttemptName}, {@code taskName}, {@code lockId}, {@code timeZone},
     * {@code sessionUuid}, {@code sessionTime}, {@code createdAt},
     * {@code isCancelRequested}, {@code localConfig}, {@code config}, {@code lastStateParams},
     * {@code retryCount}, {@code startedAt}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 31;
        h = h * 17 + siteId;
        h = h * 17 + projectId;
        h = h * 17 + projectName.hashCode();
        h = h * 17 + workflowName.hashCode();
        h = h * 17 + workflowDefinitionId.hashCode();
        h = h * 17 + revision.hashCode();
        h = h * 17 + Longs.hashCode(taskId);
        h = h * 17 + Longs.hashCode(attemptId);
        h = h * 17 + Longs.hashCode(sessionId);
        h = h * 17 + retryAttemptName.hashCode();
        h = h * 17 + taskName.hashCode();
        h = h * 17 + lockId.hashCode();
        h = h * 17 + timeZone.hashCode();
        h = h * 17 + sessionUuid.hashCode();
        h = h * 17 + sessionTime.hashCode();
        h = h * 17 + createdAt.hashCode();
        h = h * 17 + Booleans.hashCode(isCancelRequested);
        h = h * 17 + localConfig.hashCode();
        h = h * 17 + config.hashCode();
        h = h * 17 + lastStateParams.hashCode();
        h = h * 17 + retryCount;
        h = h * 17 + startedAt.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code TaskRequest} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("TaskRequest")
            .omitNullValues()
            .add("siteId", siteId)
            .add("projectId", projectId)
            .add("projectName", projectName.orNull())
            .add("workflowName", workflowName)
            .add("workflowDefinitionId", workflowDefinitionId.orNull())
            .add("revision", revision.orNull())
            .add("taskId", taskId)
            .add("attemptId", attemptId)
            .add("sessionId", sessionId)
            .add("retryAttemptName", retryAttemptName.orNull())
            .add("taskName", taskName)
            .add("lockId", lockId)
            .add("timeZone", timeZone)
            .add("sessionUuid", sessionUuid)
            .add("sessionTime", sessionTime)
            .add("createdAt", createdAt)
            .add("isCancelRequested", isCancelRequested)
            .add("localConfig", localConfig)
            .add("config", config)
            .add("lastStateParams", lastStateParams)
            .add("retryCount", retryCount)
            .add("startedAt", startedAt)
            .toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements TaskRequest {
        int siteId;
        boolean siteIdIsSet;
        int projectId;
        boolean projectIdIsSet;
        Optional<String> projectName = Optional.absent();
        @Nullable
        String workflowName;
        Optional<Long> workflowDefinitionId = Optional.absent();
        Optional<String> revision = Optional.absent();
        long taskId;
        boolean taskIdIsSet;
        long attemptId;
        boolean attemptIdIsSet;
        long sessionId;
        boolean sessionIdIsSet;
        Optional<String> retryAttemptName = Optional.absent();
        @Nullable
        String taskName;
        @Nullable
        String lockId;
        @Nullable
        ZoneId timeZone;
        @Nullable
        UUID sessionUuid;
        @Nullable
        Instant sessionTime;
        @Nullable
        Instant createdAt;
        boolean isCancelRequested;
        boolean isCancelRequestedIsSet;
        @Nullable
        Config localConfig;
        @Nullable
        Config config;
        @Nullable
        Config lastStateParams;
        int retryCount;
        boolean retryCountIsSet;
        @Nullable
        Optional<Instant> startedAt;

        @JsonProperty("siteId")
        public void setSiteId(int siteId) {
            this.siteId = siteId;
            this.siteIdIsSet = true;
        }

        @JsonProperty("projectId")
        public void setProjectId(int projectId) {
            this.projectId = projectId;
            this.projectIdIsSet = true;
        }

        @JsonProperty("projectName")
        public void setProjectName(Optional<String> projectName) {
            this.projectName = projectName;
        }

        @JsonProperty("workflowName")
        public void setWorkflowName(String workflowName) {
            this.workflowName = workflowName;
        }

        @JsonProperty("workflowDefinitionId")
        public void setWorkflowDefinitionId(Optional<Long> workflowDefinitionId) {
            this.workflowDefinitionId = workflowDefinitionId;
        }

        @JsonProperty("revision")
        public void setRevision(Optional<String> revision) {
            this.revision = revision;
        }

        @JsonProperty("taskId")
        public void setTaskId(long taskId) {
            this.taskId = taskId;
            this.taskIdIsSet = true;
        }

        @JsonProperty("attemptId")
        public void setAttemptId(long attemptId) {
            this.attemptId = attemptId;
            this.attemptIdIsSet = true;
        }

        @JsonProperty("sessionId")
        public void setSessionId(long sessionId) {
            this.sessionId = sessionId;
            this.sessionIdIsSet = true;
        }

        @JsonProperty("retryAttemptName")
        public void setRetryAttemptName(Optional<String> retryAttemptName) {
            this.retryAttemptName = retryAttemptName;
        }

        @JsonProperty("taskName")
        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        @JsonProperty("lockId")
        public void setLockId(String lockId) {
            this.lockId = lockId;
        }

        @JsonProperty("timeZone")
        public void setTimeZone(ZoneId timeZone) {
            this.timeZone = timeZone;
        }

        @JsonProperty("sessionUuid")
        public void setSessionUuid(UUID sessionUuid) {
            this.sessionUuid = sessionUuid;
        }

        @JsonProperty("sessionTime")
        public void setSessionTime(Instant sessionTime) {
            this.sessionTime = sessionTime;
        }

        @JsonProperty("createdAt")
        public void setCreatedAt(Instant createdAt) {
            this.createdAt = createdAt;
        }

        @JsonProperty("isCancelRequested")
        public void setIsCancelRequested(boolean isCancelRequested) {
            this.isCancelRequested = isCancelRequested;
            this.isCancelRequestedIsSet = true;
        }

        @JsonProperty("localConfig")
        public void setLocalConfig(Config localConfig) {
            this.localConfig = localConfig;
        }

        @JsonProperty("config")
        public void setConfig(Config config) {
            this.config = config;
        }

        @JsonProperty("lastStateParams")
        public void setLastStateParams(Config lastStateParams) {
            this.lastStateParams = lastStateParams;
        }

        @JsonProperty("retryCount")
        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            this.retryCountIsSet = true;
        }

        @JsonProperty("startedAt")
        public void setStartedAt(Optional<Instant> startedAt) {
            this.startedAt = startedAt;
        }

        @Override
        public int getSiteId() { throw new UnsupportedOperationException(); }

        @Override
        public int getProjectId() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<String> getProjectName() { throw new UnsupportedOperationException(); }

        @Override
        public String getWorkflowName() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Long> getWorkflowDefinitionId() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<String> getRevision() { throw new UnsupportedOperationException(); }

        @Override
        public long getTaskId() { throw new UnsupportedOperationException(); }

        @Override
        public long getAttemptId() { throw new UnsupportedOperationException(); }

        @Override
        public long getSessionId() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<String> getRetryAttemptName() { throw new UnsupportedOperationException(); }

        @Override
        public String getTaskName() { throw new UnsupportedOperationException(); }

        @Override
        public String getLockId() { throw new UnsupportedOperationException(); }

        @Override
        public ZoneId getTimeZone() { throw new UnsupportedOperationException(); }

        @Override
        public UUID getSessionUuid() { throw new UnsupportedOperationException(); }

        @Override
        public Instant getSessionTime() { throw new UnsupportedOperationException(); }

        @Override
        public Instant getCreatedAt() { throw new UnsupportedOperationException(); }

        @Override
        public boolean isCancelRequested() { throw new UnsupportedOperationException(); }

        @Override
        public Config getLocalConfig() { throw new UnsupportedOperationException(); }

        @Override
        public Config getConfig() { throw new UnsupportedOperationException(); }

        @Override
        public Config getLastStateParams() { throw new UnsupportedOperationException(); }

        @Override
        public int getRetryCount() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Instant> getStartedAt() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableTaskRequest fromJson(Json json) {
        ImmutableTaskRequest.Builder builder = ImmutableTaskRequest.builder();
        if (json.siteIdIsSet) {
            builder.siteId(json.siteId);
        }
        if (json.projectIdIsSet) {
            builder.projectId(json.projectId);
        }
        if (json.projectName != null) {
            builder.projectName(json.projectName);
        }
        if (json.workflowName != null) {
            builder.workflowName(json.workflowName);
        }
        if (json.workflowDefinitionId != null) {
            builder.workflowDefinitionId(json.workflowDefinitionId);
        }
        if (json.revision != null) {
            builder.revision(json.revision);
        }
        if (json.taskIdIsSet) {
            builder.taskId(json.taskId);
        }
        if (json.attemptIdIsSet) {
            builder.attemptId(json.attemptId);
        }
        if (json.sessionIdIsSet) {
            builder.sessionId(json.sessionId);
        }
        if (json.retryAttemptName != null) {
            builder.retryAttemptName(json.retryAttemptName);
        }
        if (json.taskName != null) {
            builder.taskName(json.taskName);
        }
        if (json.lockId != null) {
            builder.lockId(json.lockId);
        }
        if (json.timeZone != null) {
            builder.timeZone(json.timeZone);
        }
        if (json.sessionUuid != null) {
            builder.sessionUuid(json.sessionUuid);
        }
        if (json.sessionTime != null) {
            builder.sessionTime(json.sessionTime);
        }
        if (json.createdAt != null) {
            builder.createdAt(json.createdAt);
        }
        if (json.isCancelRequestedIsSet) {
            builder.isCancelRequested(json.isCancelRequested);
        }
        if (json.localConfig != null) {
            builder.localConfig(json.localConfig);
        }
        if (json.config != null) {
            builder.config(json.config);
        }
        if (json.lastStateParams != null) {
            builder.lastStateParams(json.lastStateParams);
        }
        if (json.retryCountIsSet) {
            builder.retryCount(json.retryCount);
        }
        if (json.startedAt != null) {
            builder.startedAt(json.startedAt);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link TaskRequest} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable TaskRequest instance
     */
    public static ImmutableTaskRequest copyOf(TaskRequest instance) {
        if (instance instanceof ImmutableTaskRequest) {
            return (ImmutableTaskRequest) instance;
        }
        return ImmutableTaskRequest.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableTaskRequest ImmutableTaskRequest}.
     * <pre>
     * ImmutableTaskRequest.builder()
     *    .siteId(int) // required {@link TaskRequest#getSiteId() siteId}
     *    .projectId(int) // required {@link TaskRequest#getProjectId() projectId}
     *    .projectName(String) // optional {@link TaskRequest#getProjectName() projectName}
     *    .workflowName(String) // required {@link TaskRequest#getWorkflowName() workflowName}
     *    .workflowDefinitionId(long) // optional {@link TaskRequest#getWorkflowDefinitionId() workflowDefinitionId}
     *    .revision(String) // optional {@link TaskRequest#getRevision() revision}
     *    .taskId(long) // required {@link TaskRequest#getTaskId() taskId}
     *    .attemptId(long) // required {@link TaskRequest#getAttemptId() attemptId}
     *    .sessionId(long) // required {@link TaskRequest#getSessionId() sessionId}
     *    .retryAttemptName(String) // optional {@link TaskRequest#getRetryAttemptName() retryAttemptName}
     *    .taskName(String) // required {@link TaskRequest#getTaskName() taskName}
     *    .lockId(String) // required {@link TaskRequest#getLockId() lockId}
     *    .timeZone(java.time.ZoneId) // required {@link TaskRequest#getTimeZone() timeZone}
     *    .sessionUuid(java.util.UUID) // required {@link TaskRequest#getSessionUuid() sessionUuid}
     *    .sessionTime(java.time.Instant) // required {@link TaskRequest#getSessionTime() sessionTime}
     *    .createdAt(java.time.Instant) // required {@link TaskRequest#getCreatedAt() createdAt}
     *    .isCancelRequested(boolean) // required {@link TaskRequest#isCancelRequested() isCancelRequested}
     *    .localConfig(io.lorlavel.client.config.Config) // required {@link TaskRequest#getLocalConfig() localConfig}
     *    .config(io.lorlavel.client.config.Config) // required {@link TaskRequest#getConfig() config}
     *    .lastStateParams(io.lorlavel.client.config.Config) // required {@link TaskRequest#getLastStateParams() lastStateParams}
     *    .retryCount(int) // optional {@link TaskRequest#getRetryCount() retryCount}
     *    .startedAt(com.google.common.base.Optional&lt;java.time.Instant&gt;) // optional {@link TaskRequest#getStartedAt() startedAt}
     *    .build();
     * </pre>
     * @return A new ImmutableTaskRequest builder
     */
    public static ImmutableTaskRequest.Builder builder() {
        return new ImmutableTaskRequest.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableTaskRequest ImmutableTaskRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_SITE_ID = 0x1L;
        private static final long INIT_BIT_PROJECT_ID = 0x2L;
        private static final long INIT_BIT_WORKFLOW_NAME = 0x4L;
        private static final long INIT_BIT_TASK_ID = 0x8L;
        private static final long INIT_BIT_ATTEMPT_ID = 0x10L;
        private static final long INIT_BIT_SESSION_ID = 0x20L;
        private static final long INIT_BIT_TASK_NAME = 0x40L;
        private static final long INIT_BIT_LOCK_ID = 0x80L;
        private static final long INIT_BIT_TIME_ZONE = 0x100L;
        private static final long INIT_BIT_SESSION_UUID = 0x200L;
        private static final long INIT_BIT_SESSION_TIME = 0x400L;
        private static final long INIT_BIT_CREATED_AT = 0x800L;
        private static final long INIT_BIT_IS_CANCEL_REQUESTED = 0x1000L;
        private static final long INIT_BIT_LOCAL_CONFIG = 0x2000L;
        private static final long INIT_BIT_CONFIG = 0x4000L;
        private static final long INIT_BIT_LAST_STATE_PARAMS = 0x8000L;
        private static final long OPT_BIT_RETRY_COUNT = 0x1L;
        private long initBits = 0xffffL;
        private long optBits;

        private int siteId;
        private int projectId;
        private Optional<String> projectName = Optional.absent();
        @Nullable
        private String workflowName;
        private Optional<Long> workflowDefinitionId = Optional.absent();
        private Optional<String> revision = Optional.absent();
        private long taskId;
        private long attemptId;
        private long sessionId;
        private Optional<String> retryAttemptName = Optional.absent();
        @Nullable
        private String taskName;
        @Nullable
        private String lockId;
        @Nullable
        private ZoneId timeZone;
        @Nullable
        private UUID sessionUuid;
        @Nullable
        private Instant sessionTime;
        @Nullable
        private Instant createdAt;
        private boolean isCancelRequested;
        @Nullable
        private Config localConfig;
        @Nullable
        private Config config;
        @Nullable
        private Config lastStateParams;
        private int retryCount;
        @Nullable
        private Optional<Instant> startedAt;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TaskRequest} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder from(TaskRequest instance) {
            Preconditions.checkNotNull(instance, "instance");
            siteId(instance.getSiteId());
            projectId(instance.getProjectId());
            Optional<String> projectNameOptional = instance.getProjectName();
            if (projectNameOptional.isPresent()) {
                projectName(projectNameOptional);
            }
            workflowName(instance.getWorkflowName());
            Optional<Long> workflowDefinitionIdOptional = instance.getWorkflowDefinitionId();
            if (workflowDefinitionIdOptional.isPresent()) {
                workflowDefinitionId(workflowDefinitionIdOptional);
            }
            Optional<String> revisionOptional = instance.getRevision();
            if (revisionOptional.isPresent()) {
                revision(revisionOptional);
            }
            taskId(instance.getTaskId());
            attemptId(instance.getAttemptId());
            sessionId(instance.getSessionId());
            Optional<String> retryAttemptNameOptional = instance.getRetryAttemptName();
            if (retryAttemptNameOptional.isPresent()) {
                retryAttemptName(retryAttemptNameOptional);
            }
            taskName(instance.getTaskName());
            lockId(instance.getLockId());
            timeZone(instance.getTimeZone());
            sessionUuid(instance.getSessionUuid());
            sessionTime(instance.getSessionTime());
            createdAt(instance.getCreatedAt());
            isCancelRequested(instance.isCancelRequested());
            localConfig(instance.getLocalConfig());
            config(instance.getConfig());
            lastStateParams(instance.getLastStateParams());
            retryCount(instance.getRetryCount());
            startedAt(instance.getStartedAt());
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getSiteId() siteId} attribute.
         * @param siteId The value for siteId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("siteId")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder siteId(int siteId) {
            this.siteId = siteId;
            initBits &= ~INIT_BIT_SITE_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getProjectId() projectId} attribute.
         * @param projectId The value for projectId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("projectId")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder projectId(int projectId) {
            this.projectId = projectId;
            initBits &= ~INIT_BIT_PROJECT_ID;
            return this;
        }

        /**
         * Initializes the optional value {@link TaskRequest#getProjectName() projectName} to projectName.
         * @param projectName The value for projectName
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder projectName(String projectName) {
            this.projectName = Optional.of(projectName);
            return this;
        }

        /**
         * Initializes the optional value {@link TaskRequest#getProjectName() projectName} to projectName.
         * @param projectName The value for projectName
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("projectName")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder projectName(Optional<String> projectName) {
            this.projectName = Preconditions.checkNotNull(projectName, "projectName");
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getWorkflowName() workflowName} attribute.
         * @param workflowName The value for workflowName 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("workflowName")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder workflowName(String workflowName) {
            this.workflowName = Preconditions.checkNotNull(workflowName, "workflowName");
            initBits &= ~INIT_BIT_WORKFLOW_NAME;
            return this;
        }

        /**
         * Initializes the optional value {@link TaskRequest#getWorkflowDefinitionId() workflowDefinitionId} to workflowDefinitionId.
         * @param workflowDefinitionId The value for workflowDefinitionId
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder workflowDefinitionId(long workflowDefinitionId) {
            this.workflowDefinitionId = Optional.of(workflowDefinitionId);
            return this;
        }

        /**
         * Initializes the optional value {@link TaskRequest#getWorkflowDefinitionId() workflowDefinitionId} to workflowDefinitionId.
         * @param workflowDefinitionId The value for workflowDefinitionId
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("workflowDefinitionId")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder workflowDefinitionId(Optional<Long> workflowDefinitionId) {
            this.workflowDefinitionId = Preconditions.checkNotNull(workflowDefinitionId, "workflowDefinitionId");
            return this;
        }

        /**
         * Initializes the optional value {@link TaskRequest#getRevision() revision} to revision.
         * @param revision The value for revision
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder revision(String revision) {
            this.revision = Optional.of(revision);
            return this;
        }

        /**
         * Initializes the optional value {@link TaskRequest#getRevision() revision} to revision.
         * @param revision The value for revision
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("revision")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder revision(Optional<String> revision) {
            this.revision = Preconditions.checkNotNull(revision, "revision");
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getTaskId() taskId} attribute.
         * @param taskId The value for taskId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("taskId")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder taskId(long taskId) {
            this.taskId = taskId;
            initBits &= ~INIT_BIT_TASK_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getAttemptId() attemptId} attribute.
         * @param attemptId The value for attemptId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("attemptId")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder attemptId(long attemptId) {
            this.attemptId = attemptId;
            initBits &= ~INIT_BIT_ATTEMPT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getSessionId() sessionId} attribute.
         * @param sessionId The value for sessionId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("sessionId")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder sessionId(long sessionId) {
            this.sessionId = sessionId;
            initBits &= ~INIT_BIT_SESSION_ID;
            return this;
        }

        /**
         * Initializes the optional value {@link TaskRequest#getRetryAttemptName() retryAttemptName} to retryAttemptName.
         * @param retryAttemptName The value for retryAttemptName
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder retryAttemptName(String retryAttemptName) {
            this.retryAttemptName = Optional.of(retryAttemptName);
            return this;
        }

        /**
         * Initializes the optional value {@link TaskRequest#getRetryAttemptName() retryAttemptName} to retryAttemptName.
         * @param retryAttemptName The value for retryAttemptName
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("retryAttemptName")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder retryAttemptName(Optional<String> retryAttemptName) {
            this.retryAttemptName = Preconditions.checkNotNull(retryAttemptName, "retryAttemptName");
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getTaskName() taskName} attribute.
         * @param taskName The value for taskName 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("taskName")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder taskName(String taskName) {
            this.taskName = Preconditions.checkNotNull(taskName, "taskName");
            initBits &= ~INIT_BIT_TASK_NAME;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getLockId() lockId} attribute.
         * @param lockId The value for lockId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("lockId")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder lockId(String lockId) {
            this.lockId = Preconditions.checkNotNull(lockId, "lockId");
            initBits &= ~INIT_BIT_LOCK_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getTimeZone() timeZone} attribute.
         * @param timeZone The value for timeZone 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("timeZone")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder timeZone(ZoneId timeZone) {
            this.timeZone = Preconditions.checkNotNull(timeZone, "timeZone");
            initBits &= ~INIT_BIT_TIME_ZONE;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getSessionUuid() sessionUuid} attribute.
         * @param sessionUuid The value for sessionUuid 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("sessionUuid")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder sessionUuid(UUID sessionUuid) {
            this.sessionUuid = Preconditions.checkNotNull(sessionUuid, "sessionUuid");
            initBits &= ~INIT_BIT_SESSION_UUID;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getSessionTime() sessionTime} attribute.
         * @param sessionTime The value for sessionTime 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("sessionTime")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder sessionTime(Instant sessionTime) {
            this.sessionTime = Preconditions.checkNotNull(sessionTime, "sessionTime");
            initBits &= ~INIT_BIT_SESSION_TIME;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getCreatedAt() createdAt} attribute.
         * @param createdAt The value for createdAt 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("createdAt")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder createdAt(Instant createdAt) {
            this.createdAt = Preconditions.checkNotNull(createdAt, "createdAt");
            initBits &= ~INIT_BIT_CREATED_AT;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#isCancelRequested() isCancelRequested} attribute.
         * @param isCancelRequested The value for isCancelRequested 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isCancelRequested")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder isCancelRequested(boolean isCancelRequested) {
            this.isCancelRequested = isCancelRequested;
            initBits &= ~INIT_BIT_IS_CANCEL_REQUESTED;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getLocalConfig() localConfig} attribute.
         * @param localConfig The value for localConfig 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("localConfig")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder localConfig(Config localConfig) {
            this.localConfig = Preconditions.checkNotNull(localConfig, "localConfig");
            initBits &= ~INIT_BIT_LOCAL_CONFIG;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getConfig() config} attribute.
         * @param config The value for config 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("config")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder config(Config config) {
            this.config = Preconditions.checkNotNull(config, "config");
            initBits &= ~INIT_BIT_CONFIG;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getLastStateParams() lastStateParams} attribute.
         * @param lastStateParams The value for lastStateParams 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("lastStateParams")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder lastStateParams(Config lastStateParams) {
            this.lastStateParams = Preconditions.checkNotNull(lastStateParams, "lastStateParams");
            initBits &= ~INIT_BIT_LAST_STATE_PARAMS;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getRetryCount() retryCount} attribute.
         * @param retryCount The value for retryCount 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("retryCount")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder retryCount(int retryCount) {
            this.retryCount = retryCount;
            optBits |= OPT_BIT_RETRY_COUNT;
            return this;
        }

        /**
         * Initializes the value for the {@link TaskRequest#getStartedAt() startedAt} attribute.
         * @param startedAt The value for startedAt 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("startedAt")
        @CanIgnoreReturnValue 
        public final ImmutableTaskRequest.Builder startedAt(Optional<Instant> startedAt) {
            this.startedAt = Preconditions.checkNotNull(startedAt, "startedAt");
            return this;
        }

        /**
         * Builds a new {@link ImmutableTaskRequest ImmutableTaskRequest}.
         * @return An immutable instance of TaskRequest
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTaskRequest build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableTaskRequest(this);
        }

        private boolean retryCountIsSet() {
            return (optBits & OPT_BIT_RETRY_COUNT) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_SITE_ID) != 0) attributes.add("siteId");
            if ((initBits & INIT_BIT_PROJECT_ID) != 0) attributes.add("projectId");
            if ((initBits & INIT_BIT_WORKFLOW_NAME) != 0) attributes.add("workflowName");
            if ((initBits & INIT_BIT_TASK_ID) != 0) attributes.add("taskId");
            if ((initBits & INIT_BIT_ATTEMPT_ID) != 0) attributes.add("attemptId");
            if ((initBits & INIT_BIT_SESSION_ID) != 0) attributes.add("sessionId");
            if ((initBits & INIT_BIT_TASK_NAME) != 0) attributes.add("taskName");
            if ((initBits & INIT_BIT_LOCK_ID) != 0) attributes.add("lockId");
            if ((initBits & INIT_BIT_TIME_ZONE) != 0) attributes.add("timeZone");
            if ((initBits & INIT_BIT_SESSION_UUID) != 0) attributes.add("sessionUuid");
            if ((initBits & INIT_BIT_SESSION_TIME) != 0) attributes.add("sessionTime");
            if ((initBits & INIT_BIT_CREATED_AT) != 0) attributes.add("createdAt");
            if ((initBits & INIT_BIT_IS_CANCEL_REQUESTED) != 0) attributes.add("isCancelRequested");
            if ((initBits & INIT_BIT_LOCAL_CONFIG) != 0) attributes.add("localConfig");
            if ((initBits & INIT_BIT_CONFIG) != 0) attributes.add("config");
            if ((initBits & INIT_BIT_LAST_STATE_PARAMS) != 0) attributes.add("lastStateParams");
            return "Cannot build TaskRequest, some of required attributes are not set " + attributes;
        }
    }
}
