package io.lorlavel.spi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
import java.time.OffsetDateTime;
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
public final class ImmutableNotification implements Notification {
  private final Instant timestamp;
  private final String message;

  private final Optional<Integer> siteId;
  private final Optional<Integer> projectId;
  private final Optional<String> projectName;
  private final Optional<String> workflowName;
  private final Optional<String> revision;
  private final Optional<Long> attemptId;
  private final Optional<Long> sessionId;
  private final Optional<String> taskName;
  private final Optional<ZoneId> timeZone;
  private final Optional<UUID> sessionUuid;
  private final Optional<OffsetDateTime> sessionTime;
  private final Optional<Long> workflowDefinitionId;

  private ImmutableNotification(
      Instant timestamp,
      String message,
      Optional<Integer> siteId,
      Optional<Integer> projectId,
      Optional<String> projectName,
      Optional<String> workflowName,
      Optional<String> revision,
      Optional<Long> attemptId,
      Optional<Long> sessionId,
      Optional<String> taskName,
      Optional<ZoneId> timeZone,
      Optional<UUID> sessionUuid,
      Optional<OffsetDateTime> sessionTime,
      Optional<Long> workflowDefinitionId)
  {
    this.timestamp = timestamp;
    this.message = message;
    this.siteId = siteId;
    this.projectId = projectId;
    this.projectName = projectName;
    this.workflowName = workflowName;
    this.revision = revision;
    this.attemptId = attemptId;
    this.sessionId = sessionId;
    this.taskName = taskName;
    this.timeZone = timeZone;
    this.sessionUuid = sessionUuid;
    this.sessionTime = sessionTime;
    this.workflowDefinitionId = workflowDefinitionId;
  }

  @Override
  @JsonProperty("timestamp")
  public Instant getTimestamp() {
    return timestamp;
  }

  @Override
  @JsonProperty("message")
  public String getMessage() {
    return message;
  }

  @Override
  @JsonProperty("site_id")
  public Optional<Integer> getSiteId() {
    return siteId;
  }

  @Override
  @JsonProperty("project_id")
  public Optional<Integer> getProjectId() {
    return projectId;
  }

  @Override
  @JsonProperty("project_name")
  public Optional<String> getProjectName() {
    return projectName;
  }

  @Override
  @JsonProperty("workflow_name")
  public Optional<String> getWorkflowName() {
    return workflowName;
  }

  @Override
  @JsonProperty("revision")
  public Optional<String> getRevision() {
    return revision;
  }

  @Override
  @JsonProperty("attempt_id")
  public Optional<Long> getAttemptId() {
    return attemptId;
  }

  @Override
  @JsonProperty("session_id")
  public Optional<Long> getSessionId() {
    return sessionId;
  }

  @Override
  @JsonProperty("task_name")
  public Optional<String> getTaskName() {
    return taskName;
  }

  @Override
  @JsonProperty("timezone")
  public Optional<ZoneId> getTimeZone() {
    return timeZone;
  }

  @Override
  @JsonProperty("session_uuid")
  public Optional<UUID> getSessionUuid() {
    return sessionUuid;
  }

  @Override
  @JsonProperty("session_time")
  public Optional<OffsetDateTime> getSessionTime() {
    return sessionTime;
  }

  @Override
  @JsonProperty("workflow_definition_id")
  public Optional<Long> getWorkflowDefinitionId() {
    return workflowDefinitionId;
  }

  public final ImmutableNotification withTimestamp(Instant value) {
    if (this.timestamp == value) {
      return this;
    }
    Instant newValue = Preconditions.checkNotNull(value, "timestamp");
    return new ImmutableNotification(newValue, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withMessage(String value) {
    if (this.message.equals(value)) {
      return this;
    }
    String newValue = Preconditions.checkNotNull(value, "message");
    return new ImmutableNotification(this.timestamp, newValue, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withSiteId(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.siteId.equals(newValue)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, newValue, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withSiteId(Optional<Integer> optional) {
    Optional<Integer> value = Preconditions.checkNotNull(optional, "siteId");
    if (this.siteId.equals(value)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, value, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withProjectId(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.projectId.equals(newValue)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, newValue, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withProjectId(Optional<Integer> optional) {
    Optional<Integer> value = Preconditions.checkNotNull(optional, "projectId");
    if (this.projectId.equals(value)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, value, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withProjectName(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.projectName.equals(newValue)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, newValue, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withProjectName(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "projectName");
    if (this.projectName.equals(value)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, value, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withWorkflowName(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.workflowName.equals(newValue)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, newValue, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withWorkflowName(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "workflowName");
    if (this.workflowName.equals(value)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, value, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withRevision(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.revision.equals(newValue)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, newValue, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withRevision(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "revision");
    if (this.revision.equals(value)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, value, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withAttemptId(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.attemptId.equals(newValue)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, newValue, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withAttemptId(Optional<Long> optional) {
    Optional<Long> value = Preconditions.checkNotNull(optional, "attemptId");
    if (this.attemptId.equals(value)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, value, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withSessionId(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.sessionId.equals(newValue)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, newValue, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withSessionId(Optional<Long> optional) {
    Optional<Long> value = Preconditions.checkNotNull(optional, "sessionId");
    if (this.sessionId.equals(value)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, value, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withTaskName(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.taskName.equals(newValue)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, newValue, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withTaskName(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "taskName");
    if (this.taskName.equals(value)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, value, this.timeZone, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withTimeZone(ZoneId value) {
    Optional<ZoneId> newValue = Optional.of(value);
    if (this.timeZone.isPresent() && this.timeZone.get() == value) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, newValue, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withTimeZone(Optional<ZoneId> optional) {
    Optional<ZoneId> value = Preconditions.checkNotNull(optional, "timeZone");
    if (!this.timeZone.isPresent() && !value.isPresent()) {
      return this;
    }
    if (this.timeZone.isPresent() && value.isPresent() && this.timeZone.get() == value.get()) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, value, this.sessionUuid, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withSessionUuid(UUID value) {
    Optional<UUID> newValue = Optional.of(value);
    if (this.sessionUuid.isPresent() && this.sessionUuid.get() == value) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, newValue, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withSessionUuid(Optional<UUID> optional) {
    Optional<UUID> value = Preconditions.checkNotNull(optional, "sessionUuid");
    if (!this.sessionUuid.isPresent() && !value.isPresent()) {
      return this;
    }
    if (this.sessionUuid.isPresent() && value.isPresent() && this.sessionUuid.get() == value.get()) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, value, this.sessionTime, this.workflowDefinitionId);
  }

  public final ImmutableNotification withSessionTime(OffsetDateTime value) {
    Optional<OffsetDateTime> newValue = Optional.of(value);
    if (this.sessionTime.isPresent() && this.sessionTime.get() == value) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, newValue, this.workflowDefinitionId);
  }

  public final ImmutableNotification withSessionTime(Optional<OffsetDateTime> optional) {
    Optional<OffsetDateTime> value = Preconditions.checkNotNull(optional, "sessionTime");
    if (!this.sessionTime.isPresent() && !value.isPresent()) {
      return this;
    }
    if (this.sessionTime.isPresent() && value.isPresent() && this.sessionTime.get() == value.get()) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, value, this.workflowDefinitionId);
  }

  public final ImmutableNotification withWorkflowDefinitionId(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.workflowDefinitionId.equals(newValue)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, newValue);
  }

  public final ImmutableNotification withWorkflowDefinitionId(Optional<Long> optional) {
    Optional<Long> value = Preconditions.checkNotNull(optional, "workflowDefinitionId");
    if (this.workflowDefinitionId.equals(value)) {
      return this;
    }
    return new ImmutableNotification(this.timestamp, this.message, this.siteId, this.projectId, this.projectName, this.workflowName, this.revision, this.attemptId, this.sessionId, this.taskName, this.timeZone, this.sessionUuid, this.sessionTime, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableNotification
        && equalTo((ImmutableNotification) another);
  }

  private boolean equalTo(ImmutableNotification another) {
    return timestamp.equals(another.timestamp)
        && message.equals(another.message)
        && siteId.equals(another.siteId)
        && projectId.equals(another.projectId)
        && projectName.equals(another.projectName)
        && workflowName.equals(another.workflowName)
        && revision.equals(another.revision)
        && attemptId.equals(another.attemptId)
        && sessionId.equals(another.sessionId)
        && taskName.equals(another.taskName)
        && timeZone.equals(another.timeZone)
        && sessionUuid.equals(another.sessionUuid)
        && sessionTime.equals(another.sessionTime)
        && workflowDefinitionId.equals(another.workflowDefinitionId);
  }

  /**
   * Computes a hash code from attributes: {@code timestamp}, {@code message}, {@code siteId}, {@code projectId}, {@code projectName}, {@code workflowName}, {@code revision}, {@code attemptId}, {@code sessionId}, {@code taskName}, {@code timeZone}, {@code sessionUuid}, {@code sessionTime}, {@code workflowDefinitionId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + timestamp.hashCode();
    h = h * 17 + message.hashCode();
    h = h * 17 + siteId.hashCode();
    h = h * 17 + projectId.hashCode();
    h = h * 17 + projectName.hashCode();
    h = h * 17 + workflowName.hashCode();
    h = h * 17 + revision.hashCode();
    h = h * 17 + attemptId.hashCode();
    h = h * 17 + sessionId.hashCode();
    h = h * 17 + taskName.hashCode();
    h = h * 17 + timeZone.hashCode();
    h = h * 17 + sessionUuid.hashCode();
    h = h * 17 + sessionTime.hashCode();
    h = h * 17 + workflowDefinitionId.hashCode();
    return h;
  }

  /**
   * Returns a string representation of the value.
   * @return string representation
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Notification")
        .omitNullValues()
        .add("timestamp", timestamp)
        .add("message", message)
        .add("siteId", siteId.orNull())
        .add("projectId", projectId.orNull())
        .add("projectName", projectName.orNull())
        .add("workflowName", workflowName.orNull())
        .add("revision", revision.orNull())
        .add("attemptId", attemptId.orNull())
        .add("sessionId", sessionId.orNull())
        .add("taskName", taskName.orNull())
        .add("timeZone", timeZone.orNull())
        .add("sessionUuid", sessionUuid.orNull())
        .add("sessionTime", sessionTime.orNull())
        .add("workflowDefinitionId", workflowDefinitionId.orNull())
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  static final class Json implements Notification {
    @Nullable Instant timestamp;
    @Nullable String message;
    Optional<Integer> siteId = Optional.absent();
    Optional<Integer> projectId = Optional.absent();
    Optional<String> projectName = Optional.absent();
    Optional<String> workflowName = Optional.absent();
    Optional<String> revision = Optional.absent();
    Optional<Long> attemptId = Optional.absent();
    Optional<Long> sessionId = Optional.absent();
    Optional<String> taskName = Optional.absent();
    Optional<ZoneId> timeZone = Optional.absent();
    Optional<UUID> sessionUuid = Optional.absent();
    Optional<OffsetDateTime> sessionTime = Optional.absent();
    Optional<Long> workflowDefinitionId = Optional.absent();
    @JsonProperty("timestamp") public void setTimestamp(Instant timestamp) { this.timestamp = timestamp; }
    @JsonProperty("message") public void setMessage(String message) { this.message = message; }
    @JsonProperty("site_id") public void setSiteId(Optional<Integer> siteId) { this.siteId = siteId; }
    @JsonProperty("project_id") public void setProjectId(Optional<Integer> projectId) { this.projectId = projectId; }
    @JsonProperty("project_name") public void setProjectName(Optional<String> projectName) { this.projectName = projectName; }
    @JsonProperty("workflow_name") public void setWorkflowName(Optional<String> workflowName) { this.workflowName = workflowName; }
    @JsonProperty("revision") public void setRevision(Optional<String> revision) { this.revision = revision; }
    @JsonProperty("attempt_id") public void setAttemptId(Optional<Long> attemptId) { this.attemptId = attemptId; }
    @JsonProperty("session_id") public void setSessionId(Optional<Long> sessionId) { this.sessionId = sessionId; }
    @JsonProperty("task_name") public void setTaskName(Optional<String> taskName) { this.taskName = taskName; }
    @JsonProperty("timezone") public void setTimeZone(Optional<ZoneId> timeZone) { this.timeZone = timeZone; }
    @JsonProperty("session_uuid") public void setSessionUuid(Optional<UUID> sessionUuid) { this.sessionUuid = sessionUuid; }
    @JsonProperty("session_time") public void setSessionTime(Optional<OffsetDateTime> sessionTime) { this.sessionTime = sessionTime; }
    @JsonProperty("workflow_definition_id") public void setWorkflowDefinitionId(Optional<Long> workflowDefinitionId) { this.workflowDefinitionId = workflowDefinitionId; }
    @Override public Instant getTimestamp() { throw new UnsupportedOperationException(); }
    @Override public String getMessage() { throw new UnsupportedOperationException(); }
    @Override public Optional<Integer> getSiteId() { throw new UnsupportedOperationException(); }
    @Override public Optional<Integer> getProjectId() { throw new UnsupportedOperationException(); }
    @Override public Optional<String> getProjectName() { throw new UnsupportedOperationException(); }
    @Override public Optional<String> getWorkflowName() { throw new UnsupportedOperationException(); }
    @Override public Optional<String> getRevision() { throw new UnsupportedOperationException(); }
    @Override public Optional<Long> getAttemptId() { throw new UnsupportedOperationException(); }
    @Override public Optional<Long> getSessionId() { throw new UnsupportedOperationException(); }
    @Override public Optional<String> getTaskName() { throw new UnsupportedOperationException(); }
    @Override public Optional<ZoneId> getTimeZone() { throw new UnsupportedOperationException(); }
    @Override public Optional<UUID> getSessionUuid() { throw new UnsupportedOperationException(); }
    @Override public Optional<OffsetDateTime> getSessionTime() { throw new UnsupportedOperationException(); }
    @Override public Optional<Long> getWorkflowDefinitionId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bind object
   * @return A immutable object
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableNotification fromJson(Json json) {
    Builder builder = ImmutableNotification.builder();
    if (json.timestamp != null) {
      builder.timestamp(json.timestamp);
    }
    if (json.message != null) {
      builder.message(json.message);
    }
    if (json.siteId != null) {
      builder.siteId(json.siteId);
    }
    if (json.projectId != null) {
      builder.projectId(json.projectId);
    }
    if (json.projectName != null) {
      builder.projectName(json.projectName);
    }
    if (json.workflowName != null) {
      builder.workflowName(json.workflowName);
    }
    if (json.revision != null) {
      builder.revision(json.revision);
    }
    if (json.attemptId != null) {
      builder.attemptId(json.attemptId);
    }
    if (json.sessionId != null) {
      builder.sessionId(json.sessionId);
    }
    if (json.taskName != null) {
      builder.taskName(json.taskName);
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
    if (json.workflowDefinitionId != null) {
      builder.workflowDefinitionId(json.workflowDefinitionId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Notification} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Notification instance
   */
  public static ImmutableNotification copyOf(Notification instance) {
    if (instance instanceof ImmutableNotification) {
      return (ImmutableNotification) instance;
    }
    return ImmutableNotification.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNotification ImmutableNotification}.
   * <pre>
   * ImmutableNotification.builder()
   *    .timestamp(Instant) // required {@link Notification#getTimestamp() timestamp}
   *    .message(String) // required {@link Notification#getMessage() message}
   *    .siteId(Optional&lt;Integer&gt;) // optional {@link Notification#getSiteId() siteId}
   *    .projectId(Optional&lt;Integer&gt;) // optional {@link Notification#getProjectId() projectId}
   *    .projectName(Optional&lt;String&gt;) // optional {@link Notification#getProjectName() projectName}
   *    .workflowName(Optional&lt;String&gt;) // optional {@link Notification#getWorkflowName() workflowName}
   *    .revision(Optional&lt;String&gt;) // optional {@link Notification#getRevision() revision}
   *    .attemptId(Optional&lt;Long&gt;) // optional {@link Notification#getAttemptId() attemptId}
   *    .sessionId(Optional&lt;Long&gt;) // optional {@link Notification#getSessionId() sessionId}
   *    .taskName(Optional&lt;String&gt;) // optional {@link Notification#getTaskName() taskName}
   *    .timeZone(Optional&lt;ZoneId&gt;) // optional {@link Notification#getTimeZone() timeZone}
   *    .sessionUuid(Optional&lt;UUID&gt;) // optional {@link Notification#getSessionUuid() sessionUuid}
   *    .sessionTime(Optional&lt;OffsetDateTime&gt;) // optional {@link Notification#getSessionTime() sessionTime}
   *    .workflowDefinitionId(Optional&lt;Long&gt;) // optional {@link Notification#getWorkflowDefinitionId() workflowDefinitionId}
   *    .build();
   * </pre>
   * @return A new ImmutableNotification builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotification ImmutableNotification}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TIMESTAMP = 0x1L;
    private static final long INIT_BIT_MESSAGE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Instant timestamp;
    private @Nullable String message;
    private Optional<Integer> siteId = Optional.absent();
    private Optional<Integer> projectId = Optional.absent();
    private Optional<String> projectName = Optional.absent();
    private Optional<String> workflowName = Optional.absent();
    private Optional<String> revision = Optional.absent();
    private Optional<Long> attemptId = Optional.absent();
    private Optional<Long> sessionId = Optional.absent();
    private Optional<String> taskName = Optional.absent();
    private Optional<ZoneId> timeZone = Optional.absent();
    private Optional<UUID> sessionUuid = Optional.absent();
    private Optional<OffsetDateTime> sessionTime = Optional.absent();
    private Optional<Long> workflowDefinitionId = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Notification} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Notification instance) {
      Preconditions.checkNotNull(instance, "instance");
      timestamp(instance.getTimestamp());
      message(instance.getMessage());
      Optional<Integer> siteIdOptional = instance.getSiteId();
      if (siteIdOptional.isPresent()) {
        siteId(siteIdOptional);
      }
      Optional<Integer> projectIdOptional = instance.getProjectId();
      if (projectIdOptional.isPresent()) {
        projectId(projectIdOptional);
      }
      Optional<String> projectNameOptional = instance.getProjectName();
      if (projectNameOptional.isPresent()) {
        projectName(projectNameOptional);
      }
      Optional<String> workflowNameOptional = instance.getWorkflowName();
      if (workflowNameOptional.isPresent()) {
        workflowName(workflowNameOptional);
      }
      Optional<String> revisionOptional = instance.getRevision();
      if (revisionOptional.isPresent()) {
        revision(revisionOptional);
      }
      Optional<Long> attemptIdOptional = instance.getAttemptId();
      if (attemptIdOptional.isPresent()) {
        attemptId(attemptIdOptional);
      }
      Optional<Long> sessionIdOptional = instance.getSessionId();
      if (sessionIdOptional.isPresent()) {
        sessionId(sessionIdOptional);
      }
      Optional<String> taskNameOptional = instance.getTaskName();
      if (taskNameOptional.isPresent()) {
        taskName(taskNameOptional);
      }
      Optional<ZoneId> timeZoneOptional = instance.getTimeZone();
      if (timeZoneOptional.isPresent()) {
        timeZone(timeZoneOptional);
      }
      Optional<UUID> sessionUuidOptional = instance.getSessionUuid();
      if (sessionUuidOptional.isPresent()) {
        sessionUuid(sessionUuidOptional);
      }
      Optional<OffsetDateTime> sessionTimeOptional = instance.getSessionTime();
      if (sessionTimeOptional.isPresent()) {
        sessionTime(sessionTimeOptional);
      }
      Optional<Long> workflowDefinitionIdOptional = instance.getWorkflowDefinitionId();
      if (workflowDefinitionIdOptional.isPresent()) {
        workflowDefinitionId(workflowDefinitionIdOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Notification#getTimestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timestamp")
    @CanIgnoreReturnValue 
    public final Builder timestamp(Instant timestamp) {
      this.timestamp = Preconditions.checkNotNull(timestamp, "timestamp");
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Initializes the value for the {@link Notification#getMessage() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("message")
    @CanIgnoreReturnValue 
    public final Builder message(String message) {
      this.message = Preconditions.checkNotNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getSiteId() siteId} to siteId.
     * @param siteId The value for siteId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder siteId(int siteId) {
      this.siteId = Optional.of(siteId);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getSiteId() siteId} to siteId.
     * @param siteId The value for siteId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("site_id")
    @CanIgnoreReturnValue 
    public final Builder siteId(Optional<Integer> siteId) {
      this.siteId = Preconditions.checkNotNull(siteId, "siteId");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getProjectId() projectId} to projectId.
     * @param projectId The value for projectId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder projectId(int projectId) {
      this.projectId = Optional.of(projectId);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getProjectId() projectId} to projectId.
     * @param projectId The value for projectId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("project_id")
    @CanIgnoreReturnValue 
    public final Builder projectId(Optional<Integer> projectId) {
      this.projectId = Preconditions.checkNotNull(projectId, "projectId");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getProjectName() projectName} to projectName.
     * @param projectName The value for projectName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder projectName(String projectName) {
      this.projectName = Optional.of(projectName);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getProjectName() projectName} to projectName.
     * @param projectName The value for projectName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("project_name")
    @CanIgnoreReturnValue 
    public final Builder projectName(Optional<String> projectName) {
      this.projectName = Preconditions.checkNotNull(projectName, "projectName");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getWorkflowName() workflowName} to workflowName.
     * @param workflowName The value for workflowName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder workflowName(String workflowName) {
      this.workflowName = Optional.of(workflowName);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getWorkflowName() workflowName} to workflowName.
     * @param workflowName The value for workflowName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("workflow_name")
    @CanIgnoreReturnValue 
    public final Builder workflowName(Optional<String> workflowName) {
      this.workflowName = Preconditions.checkNotNull(workflowName, "workflowName");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getRevision() revision} to revision.
     * @param revision The value for revision
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder revision(String revision) {
      this.revision = Optional.of(revision);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getRevision() revision} to revision.
     * @param revision The value for revision
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("revision")
    @CanIgnoreReturnValue 
    public final Builder revision(Optional<String> revision) {
      this.revision = Preconditions.checkNotNull(revision, "revision");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getAttemptId() attemptId} to attemptId.
     * @param attemptId The value for attemptId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder attemptId(long attemptId) {
      this.attemptId = Optional.of(attemptId);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getAttemptId() attemptId} to attemptId.
     * @param attemptId The value for attemptId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("attempt_id")
    @CanIgnoreReturnValue 
    public final Builder attemptId(Optional<Long> attemptId) {
      this.attemptId = Preconditions.checkNotNull(attemptId, "attemptId");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getSessionId() sessionId} to sessionId.
     * @param sessionId The value for sessionId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder sessionId(long sessionId) {
      this.sessionId = Optional.of(sessionId);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getSessionId() sessionId} to sessionId.
     * @param sessionId The value for sessionId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("session_id")
    @CanIgnoreReturnValue 
    public final Builder sessionId(Optional<Long> sessionId) {
      this.sessionId = Preconditions.checkNotNull(sessionId, "sessionId");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getTaskName() taskName} to taskName.
     * @param taskName The value for taskName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder taskName(String taskName) {
      this.taskName = Optional.of(taskName);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getTaskName() taskName} to taskName.
     * @param taskName The value for taskName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("task_name")
    @CanIgnoreReturnValue 
    public final Builder taskName(Optional<String> taskName) {
      this.taskName = Preconditions.checkNotNull(taskName, "taskName");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getTimeZone() timeZone} to timeZone.
     * @param timeZone The value for timeZone
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timeZone(ZoneId timeZone) {
      this.timeZone = Optional.of(timeZone);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getTimeZone() timeZone} to timeZone.
     * @param timeZone The value for timeZone
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timezone")
    @CanIgnoreReturnValue 
    public final Builder timeZone(Optional<ZoneId> timeZone) {
      this.timeZone = Preconditions.checkNotNull(timeZone, "timeZone");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getSessionUuid() sessionUuid} to sessionUuid.
     * @param sessionUuid The value for sessionUuid
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder sessionUuid(UUID sessionUuid) {
      this.sessionUuid = Optional.of(sessionUuid);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getSessionUuid() sessionUuid} to sessionUuid.
     * @param sessionUuid The value for sessionUuid
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("session_uuid")
    @CanIgnoreReturnValue 
    public final Builder sessionUuid(Optional<UUID> sessionUuid) {
      this.sessionUuid = Preconditions.checkNotNull(sessionUuid, "sessionUuid");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getSessionTime() sessionTime} to sessionTime.
     * @param sessionTime The value for sessionTime
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder sessionTime(OffsetDateTime sessionTime) {
      this.sessionTime = Optional.of(sessionTime);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getSessionTime() sessionTime} to sessionTime.
     * @param sessionTime The value for sessionTime
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("session_time")
    @CanIgnoreReturnValue 
    public final Builder sessionTime(Optional<OffsetDateTime> sessionTime) {
      this.sessionTime = Preconditions.checkNotNull(sessionTime, "sessionTime");
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getWorkflowDefinitionId() workflowDefinitionId} to workflowDefinitionId.
     * @param workflowDefinitionId The value for workflowDefinitionId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder workflowDefinitionId(long workflowDefinitionId) {
      this.workflowDefinitionId = Optional.of(workflowDefinitionId);
      return this;
    }

    /**
     * Initializes the optional value {@link Notification#getWorkflowDefinitionId() workflowDefinitionId} to workflowDefinitionId.
     * @param workflowDefinitionId The value for workflowDefinitionId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("workflow_definition_id")
    @CanIgnoreReturnValue 
    public final Builder workflowDefinitionId(Optional<Long> workflowDefinitionId) {
      this.workflowDefinitionId = Preconditions.checkNotNull(workflowDefinitionId, "workflowDefinitionId");
      return this;
    }

    /**
     * Builds a new {@link ImmutableNotification ImmutableNotification}.
     * @return An immutable instance of Notification
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNotification build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNotification(
          timestamp,
          message,
          siteId,
          projectId,
          projectName,
          workflowName,
          revision,
          attemptId,
          sessionId,
          taskName,
          timeZone,
          sessionUuid,
          sessionTime,
          workflowDefinitionId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build Notification, some of required attributes are not set " + attributes;
    }
  }
}
