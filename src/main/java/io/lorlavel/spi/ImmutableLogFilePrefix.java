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
import java.time.ZoneId;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link LogFilePrefix}.
 */
@ParametersAreNonnullByDefault
@SuppressWarnings({"all", "deprecation"})
@CheckReturnValue
@Immutable
public final class ImmutableLogFilePrefix
    implements LogFilePrefix {
  private final int siteId;
  private final int projectId;
  private final String workflowName;
  private final Instant sessionTime;
  private final ZoneId timeZone;
  private final Optional<String> retryAttemptName;
  private final Instant createdAt;

  private ImmutableLogFilePrefix(
      int siteId,
      int projectId,
      String workflowName,
      Instant sessionTime,
      ZoneId timeZone,
      Optional<String> retryAttemptName,
      Instant createdAt) {
    this.siteId = siteId;
    this.projectId = projectId;
    this.workflowName = workflowName;
    this.sessionTime = sessionTime;
    this.timeZone = timeZone;
    this.retryAttemptName = retryAttemptName;
    this.createdAt = createdAt;
  }

  /**
   * Site id
   */
  @JsonProperty("siteId")
  @Override
  public int getSiteId() {
    return siteId;
  }

  /**
   * Project id
   */
  @JsonProperty("projectId")
  @Override
  public int getProjectId() {
    return projectId;
  }

  /**
   * Workflow name
   */
  @JsonProperty("workflowName")
  @Override
  public String getWorkflowName() {
    return workflowName;
  }

  /**
   * Session time of the session
   */
  @JsonProperty("sessionTime")
  @Override
  public Instant getSessionTime() {
    return sessionTime;
  }

  /**
   * Time zone of the session
   */
  @JsonProperty("timeZone")
  @Override
  public ZoneId getTimeZone() {
    return timeZone;
  }

  /**
   * Retry attempt name of the session
   */
  @JsonProperty("retryAttemptName")
  @Override
  public Optional<String> getRetryAttemptName() {
    return retryAttemptName;
  }

  /**
   * Created timestamp of the session
   */
  @JsonProperty("createdAt")
  @Override
  public Instant getCreatedAt() {
    return createdAt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFilePrefix#getSiteId() siteId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for siteId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFilePrefix withSiteId(int value) {
    if (this.siteId == value) return this;
    return new ImmutableLogFilePrefix(
        value,
        this.projectId,
        this.workflowName,
        this.sessionTime,
        this.timeZone,
        this.retryAttemptName,
        this.createdAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFilePrefix#getProjectId() projectId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for projectId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFilePrefix withProjectId(int value) {
    if (this.projectId == value) return this;
    return new ImmutableLogFilePrefix(
        this.siteId,
        value,
        this.workflowName,
        this.sessionTime,
        this.timeZone,
        this.retryAttemptName,
        this.createdAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFilePrefix#getWorkflowName() workflowName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workflowName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFilePrefix withWorkflowName(String value) {
    if (this.workflowName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "workflowName");
    return new ImmutableLogFilePrefix(
        this.siteId,
        this.projectId,
        newValue,
        this.sessionTime,
        this.timeZone,
        this.retryAttemptName,
        this.createdAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFilePrefix#getSessionTime() sessionTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFilePrefix withSessionTime(Instant value) {
    if (this.sessionTime == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "sessionTime");
    return new ImmutableLogFilePrefix(
        this.siteId,
        this.projectId,
        this.workflowName,
        newValue,
        this.timeZone,
        this.retryAttemptName,
        this.createdAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFilePrefix#getTimeZone() timeZone} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeZone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFilePrefix withTimeZone(ZoneId value) {
    if (this.timeZone == value) return this;
    ZoneId newValue = Preconditions.checkNotNull(value, "timeZone");
    return new ImmutableLogFilePrefix(
        this.siteId,
        this.projectId,
        this.workflowName,
        this.sessionTime,
        newValue,
        this.retryAttemptName,
        this.createdAt);
  }

  /**
   * Copy the current immutable object with {@link Optional} attribute set to {@code Optional.of(value)}.
   * The value must not be null.
   * @param value The value to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLogFilePrefix withRetryAttemptName(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.retryAttemptName.equals(newValue)) return this;
    return new ImmutableLogFilePrefix(
        this.siteId,
        this.projectId,
        this.workflowName,
        this.sessionTime,
        this.timeZone,
        newValue,
        this.createdAt);
  }

  /**
   * Copy the current immutable object with {@link LogFilePrefix#getRetryAttemptName() retryAttemptName} attribute set.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for retryAttemptName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLogFilePrefix withRetryAttemptName(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "retryAttemptName");
    if (this.retryAttemptName.equals(value)) return this;
    return new ImmutableLogFilePrefix(
        this.siteId,
        this.projectId,
        this.workflowName,
        this.sessionTime,
        this.timeZone,
        value,
        this.createdAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFilePrefix#getCreatedAt() createdAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFilePrefix withCreatedAt(Instant value) {
    if (this.createdAt == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "createdAt");
    return new ImmutableLogFilePrefix(
        this.siteId,
        this.projectId,
        this.workflowName,
        this.sessionTime,
        this.timeZone,
        this.retryAttemptName,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLogFilePrefix} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLogFilePrefix
        && equalTo((ImmutableLogFilePrefix) another);
  }

  private boolean equalTo(ImmutableLogFilePrefix another) {
    return siteId == another.siteId
        && projectId == another.projectId
        && workflowName.equals(another.workflowName)
        && sessionTime.equals(another.sessionTime)
        && timeZone.equals(another.timeZone)
        && retryAttemptName.equals(another.retryAttemptName)
        && createdAt.equals(another.createdAt);
  }

  /**
   * Computes a hash code from attributes: {@code siteId}, {@code projectId}, {@code workflowName}, {@code sessionTime}, {@code timeZone}, {@code retryAttemptName}, {@code createdAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + siteId;
    h = h * 17 + projectId;
    h = h * 17 + workflowName.hashCode();
    h = h * 17 + sessionTime.hashCode();
    h = h * 17 + timeZone.hashCode();
    h = h * 17 + retryAttemptName.hashCode();
    h = h * 17 + createdAt.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LogFilePrefix} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("LogFilePrefix")
        .omitNullValues()
        .add("siteId", siteId)
        .add("projectId", projectId)
        .add("workflowName", workflowName)
        .add("sessionTime", sessionTime)
        .add("timeZone", timeZone)
        .add("retryAttemptName", retryAttemptName.orNull())
        .add("createdAt", createdAt)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json
      implements LogFilePrefix {
    int siteId;
    boolean siteIdIsSet;
    int projectId;
    boolean projectIdIsSet;
    @Nullable
    String workflowName;
    @Nullable
    Instant sessionTime;
    @Nullable
    ZoneId timeZone;
    Optional<String> retryAttemptName = Optional.absent();
    @Nullable
    Instant createdAt;

    @JsonProperty("siteId") public void setSiteId(int siteId) {
      this.siteId = siteId;
      this.siteIdIsSet = true;
    }

    @JsonProperty("projectId") public void setProjectId(int projectId) {
      this.projectId = projectId;
      this.projectIdIsSet = true;
    }

    @JsonProperty("workflowName") public void setWorkflowName(String workflowName) {
      this.workflowName = workflowName;
    }

    @JsonProperty("sessionTime") public void setSessionTime(Instant sessionTime) {
      this.sessionTime = sessionTime;
    }

    @JsonProperty("timeZone") public void setTimeZone(ZoneId timeZone) {
      this.timeZone = timeZone;
    }

    @JsonProperty("retryAttemptName") public void setRetryAttemptName(Optional<String> retryAttemptName) {
      this.retryAttemptName = retryAttemptName;
    }

    @JsonProperty("createdAt") public void setCreatedAt(Instant createdAt) {
      this.createdAt = createdAt;
    }

    @Override
    public int getSiteId() { throw new UnsupportedOperationException(); }
    @Override
    public int getProjectId() { throw new UnsupportedOperationException(); }
    @Override
    public String getWorkflowName() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getSessionTime() { throw new UnsupportedOperationException(); }
    @Override
    public ZoneId getTimeZone() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getRetryAttemptName() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getCreatedAt() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableLogFilePrefix fromJson(Json json) {
    Builder builder = builder();
    if (json.siteIdIsSet) {
      builder.siteId(json.siteId);
    }
    if (json.projectIdIsSet) {
      builder.projectId(json.projectId);
    }
    if (json.workflowName != null) {
      builder.workflowName(json.workflowName);
    }
    if (json.sessionTime != null) {
      builder.sessionTime(json.sessionTime);
    }
    if (json.timeZone != null) {
      builder.timeZone(json.timeZone);
    }
    if (json.retryAttemptName != null) {
      builder.retryAttemptName(json.retryAttemptName);
    }
    if (json.createdAt != null) {
      builder.createdAt(json.createdAt);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link LogFilePrefix} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LogFilePrefix instance
   */
  public static ImmutableLogFilePrefix copyOf(LogFilePrefix instance) {
    if (instance instanceof ImmutableLogFilePrefix) {
      return (ImmutableLogFilePrefix) instance;
    }
    return ImmutableLogFilePrefix.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLogFilePrefix ImmutableLogFilePrefix}.
   * <pre>
   * ImmutableLogFilePrefix.builder()
   *    .siteId(int) // required {@link LogFilePrefix#getSiteId() siteId}
   *    .projectId(int) // required {@link LogFilePrefix#getProjectId() projectId}
   *    .workflowName(String) // required {@link LogFilePrefix#getWorkflowName() workflowName}
   *    .sessionTime(java.time.Instant) // required {@link LogFilePrefix#getSessionTime() sessionTime}
   *    .timeZone(java.time.ZoneId) // required {@link LogFilePrefix#getTimeZone() timeZone}
   *    .retryAttemptName(String) // optional {@link LogFilePrefix#getRetryAttemptName() retryAttemptName}
   *    .createdAt(java.time.Instant) // required {@link LogFilePrefix#getCreatedAt() createdAt}
   *    .build();
   * </pre>
   * @return A new ImmutableLogFilePrefix builder
   */
  public static ImmutableLogFilePrefix.Builder builder() {
    return new ImmutableLogFilePrefix.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLogFilePrefix ImmutableLogFilePrefix}.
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
    private static final long INIT_BIT_SESSION_TIME = 0x8L;
    private static final long INIT_BIT_TIME_ZONE = 0x10L;
    private static final long INIT_BIT_CREATED_AT = 0x20L;
    private long initBits = 0x3fL;

    private int siteId;
    private int projectId;
    private @Nullable String workflowName;
    private @Nullable Instant sessionTime;
    private @Nullable ZoneId timeZone;
    private Optional<String> retryAttemptName = Optional.absent();
    private @Nullable Instant createdAt;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LogFilePrefix} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(LogFilePrefix instance) {
      Preconditions.checkNotNull(instance, "instance");
      siteId(instance.getSiteId());
      projectId(instance.getProjectId());
      workflowName(instance.getWorkflowName());
      sessionTime(instance.getSessionTime());
      timeZone(instance.getTimeZone());
      Optional<String> retryAttemptNameOptional = instance.getRetryAttemptName();
      if (retryAttemptNameOptional.isPresent()) {
        retryAttemptName(retryAttemptNameOptional);
      }
      createdAt(instance.getCreatedAt());
      return this;
    }

    /**
     * Initializes the value for the {@link LogFilePrefix#getSiteId() siteId} attribute.
     * @param siteId The value for siteId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("siteId")
    @CanIgnoreReturnValue 
    public final Builder siteId(int siteId) {
      this.siteId = siteId;
      initBits &= ~INIT_BIT_SITE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link LogFilePrefix#getProjectId() projectId} attribute.
     * @param projectId The value for projectId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("projectId")
    @CanIgnoreReturnValue 
    public final Builder projectId(int projectId) {
      this.projectId = projectId;
      initBits &= ~INIT_BIT_PROJECT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link LogFilePrefix#getWorkflowName() workflowName} attribute.
     * @param workflowName The value for workflowName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("workflowName")
    @CanIgnoreReturnValue 
    public final Builder workflowName(String workflowName) {
      this.workflowName = Preconditions.checkNotNull(workflowName, "workflowName");
      initBits &= ~INIT_BIT_WORKFLOW_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link LogFilePrefix#getSessionTime() sessionTime} attribute.
     * @param sessionTime The value for sessionTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sessionTime")
    @CanIgnoreReturnValue 
    public final Builder sessionTime(Instant sessionTime) {
      this.sessionTime = Preconditions.checkNotNull(sessionTime, "sessionTime");
      initBits &= ~INIT_BIT_SESSION_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link LogFilePrefix#getTimeZone() timeZone} attribute.
     * @param timeZone The value for timeZone 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timeZone")
    @CanIgnoreReturnValue 
    public final Builder timeZone(ZoneId timeZone) {
      this.timeZone = Preconditions.checkNotNull(timeZone, "timeZone");
      initBits &= ~INIT_BIT_TIME_ZONE;
      return this;
    }

    /**
     * Initializes the optional value {@link LogFilePrefix#getRetryAttemptName() retryAttemptName} to retryAttemptName.
     * @param retryAttemptName The value for retryAttemptName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder retryAttemptName(String retryAttemptName) {
      this.retryAttemptName = Optional.of(retryAttemptName);
      return this;
    }

    /**
     * Initializes the optional value {@link LogFilePrefix#getRetryAttemptName() retryAttemptName} to retryAttemptName.
     * @param retryAttemptName The value for retryAttemptName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("retryAttemptName")
    @CanIgnoreReturnValue 
    public final Builder retryAttemptName(Optional<String> retryAttemptName) {
      this.retryAttemptName = Preconditions.checkNotNull(retryAttemptName, "retryAttemptName");
      return this;
    }

    /**
     * Initializes the value for the {@link LogFilePrefix#getCreatedAt() createdAt} attribute.
     * @param createdAt The value for createdAt 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createdAt")
    @CanIgnoreReturnValue 
    public final Builder createdAt(Instant createdAt) {
      this.createdAt = Preconditions.checkNotNull(createdAt, "createdAt");
      initBits &= ~INIT_BIT_CREATED_AT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLogFilePrefix ImmutableLogFilePrefix}.
     * @return An immutable instance of LogFilePrefix
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLogFilePrefix build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLogFilePrefix(
          siteId,
          projectId,
          workflowName,
          sessionTime,
          timeZone,
          retryAttemptName,
          createdAt);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_SITE_ID) != 0) attributes.add("siteId");
      if ((initBits & INIT_BIT_PROJECT_ID) != 0) attributes.add("projectId");
      if ((initBits & INIT_BIT_WORKFLOW_NAME) != 0) attributes.add("workflowName");
      if ((initBits & INIT_BIT_SESSION_TIME) != 0) attributes.add("sessionTime");
      if ((initBits & INIT_BIT_TIME_ZONE) != 0) attributes.add("timeZone");
      if ((initBits & INIT_BIT_CREATED_AT) != 0) attributes.add("createdAt");
      return "Cannot build LogFilePrefix, some of required attributes are not set " + attributes;
    }
  }
}
