package io.lorlavel.spi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link LogFileHandle}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLogFileHandle.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableLogFileHandle implements LogFileHandle {
  private final String fileName;
  private final long fileSize;
  private final String taskName;
  private final Instant firstLogTime;
  private final String agentId;
  private final Optional<DirectDownloadHandle> direct;

  private ImmutableLogFileHandle(
      String fileName,
      long fileSize,
      String taskName,
      Instant firstLogTime,
      String agentId,
      Optional<DirectDownloadHandle> direct) {
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.taskName = taskName;
    this.firstLogTime = firstLogTime;
    this.agentId = agentId;
    this.direct = direct;
  }

  /**
   * @return The value of the {@code fileName} attribute
   */
  @JsonProperty("fileName")
  @Override
  public String getFileName() {
    return fileName;
  }

  /**
   * @return The value of the {@code fileSize} attribute
   */
  @JsonProperty("fileSize")
  @Override
  public long getFileSize() {
    return fileSize;
  }

  /**
   * @return The value of the {@code taskName} attribute
   */
  @JsonProperty("taskName")
  @Override
  public String getTaskName() {
    return taskName;
  }

  /**
   * @return The value of the {@code firstLogTime} attribute
   */
  @JsonProperty("firstLogTime")
  @Override
  public Instant getFirstLogTime() {
    return firstLogTime;
  }

  /**
   * @return The value of the {@code agentId} attribute
   */
  @JsonProperty("agentId")
  @Override
  public String getAgentId() {
    return agentId;
  }

  /**
   * @return The value of the {@code direct} attribute
   */
  @JsonProperty("direct")
  @Override
  public Optional<DirectDownloadHandle> getDirect() {
    return direct;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFileHandle#getFileName() fileName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFileHandle withFileName(String value) {
    if (this.fileName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "fileName");
    return new ImmutableLogFileHandle(newValue, this.fileSize, this.taskName, this.firstLogTime, this.agentId, this.direct);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFileHandle#getFileSize() fileSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFileHandle withFileSize(long value) {
    if (this.fileSize == value) return this;
    return new ImmutableLogFileHandle(this.fileName, value, this.taskName, this.firstLogTime, this.agentId, this.direct);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFileHandle#getTaskName() taskName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for taskName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFileHandle withTaskName(String value) {
    if (this.taskName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "taskName");
    return new ImmutableLogFileHandle(this.fileName, this.fileSize, newValue, this.firstLogTime, this.agentId, this.direct);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFileHandle#getFirstLogTime() firstLogTime} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstLogTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFileHandle withFirstLogTime(Instant value) {
    if (this.firstLogTime == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "firstLogTime");
    return new ImmutableLogFileHandle(this.fileName, this.fileSize, this.taskName, newValue, this.agentId, this.direct);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LogFileHandle#getAgentId() agentId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for agentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLogFileHandle withAgentId(String value) {
    if (this.agentId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "agentId");
    return new ImmutableLogFileHandle(this.fileName, this.fileSize, this.taskName, this.firstLogTime, newValue, this.direct);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link LogFileHandle#getDirect() direct} attribute.
   * Does nothing if value is the same as a current (returning {@code this} instance).
   * @param value The new value for direct
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLogFileHandle withDirect(DirectDownloadHandle value) {
    Optional<DirectDownloadHandle> newValue = Optional.of(value);
    if (this.direct.isPresent() && this.direct.get() == value) return this;
    return new ImmutableLogFileHandle(this.fileName, this.fileSize, this.taskName, this.firstLogTime, this.agentId, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link LogFileHandle#getDirect() direct} attribute.
   * Does nothing if both are absent or hold the same reference (returning {@code this} instance).
   * @param optional The value for direct
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLogFileHandle withDirect(Optional<DirectDownloadHandle> optional) {
    Optional<DirectDownloadHandle> value = Preconditions.checkNotNull(optional, "direct");
    if (!this.direct.isPresent() && !value.isPresent()) return this;
    if (this.direct.isPresent() && value.isPresent() && this.direct.get() == value.get()) return this;
    return new ImmutableLogFileHandle(this.fileName, this.fileSize, this.taskName, this.firstLogTime, this.agentId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLogFileHandle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLogFileHandle
        && equalTo((ImmutableLogFileHandle) another);
  }

  private boolean equalTo(ImmutableLogFileHandle another) {
    return fileName.equals(another.fileName)
        && fileSize == another.fileSize
        && taskName.equals(another.taskName)
        && firstLogTime.equals(another.firstLogTime)
        && agentId.equals(another.agentId)
        && direct.equals(another.direct);
  }

  /**
   * Computes a hash code from attributes: {@code fileName}, {@code fileSize}, {@code taskName}, {@code firstLogTime}, {@code agentId}, {@code direct}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + fileName.hashCode();
    h = h * 17 + Longs.hashCode(fileSize);
    h = h * 17 + taskName.hashCode();
    h = h * 17 + firstLogTime.hashCode();
    h = h * 17 + agentId.hashCode();
    h = h * 17 + direct.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LogFileHandle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("LogFileHandle")
        .omitNullValues()
        .add("fileName", fileName)
        .add("fileSize", fileSize)
        .add("taskName", taskName)
        .add("firstLogTime", firstLogTime)
        .add("agentId", agentId)
        .add("direct", direct.orNull())
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements LogFileHandle {
    @Nullable String fileName;
    long fileSize;
    boolean fileSizeIsSet;
    @Nullable String taskName;
    @Nullable Instant firstLogTime;
    @Nullable String agentId;
    Optional<DirectDownloadHandle> direct = Optional.absent();
    @JsonProperty("fileName")
    public void setFileName(String fileName) {
      this.fileName = fileName;
    }
    @JsonProperty("fileSize")
    public void setFileSize(long fileSize) {
      this.fileSize = fileSize;
      this.fileSizeIsSet = true;
    }
    @JsonProperty("taskName")
    public void setTaskName(String taskName) {
      this.taskName = taskName;
    }
    @JsonProperty("firstLogTime")
    public void setFirstLogTime(Instant firstLogTime) {
      this.firstLogTime = firstLogTime;
    }
    @JsonProperty("agentId")
    public void setAgentId(String agentId) {
      this.agentId = agentId;
    }
    @JsonProperty("direct")
    public void setDirect(Optional<DirectDownloadHandle> direct) {
      this.direct = direct;
    }
    @Override
    public String getFileName() { throw new UnsupportedOperationException(); }
    @Override
    public long getFileSize() { throw new UnsupportedOperationException(); }
    @Override
    public String getTaskName() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getFirstLogTime() { throw new UnsupportedOperationException(); }
    @Override
    public String getAgentId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<DirectDownloadHandle> getDirect() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableLogFileHandle fromJson(Json json) {
    ImmutableLogFileHandle.Builder builder = ImmutableLogFileHandle.builder();
    if (json.fileName != null) {
      builder.fileName(json.fileName);
    }
    if (json.fileSizeIsSet) {
      builder.fileSize(json.fileSize);
    }
    if (json.taskName != null) {
      builder.taskName(json.taskName);
    }
    if (json.firstLogTime != null) {
      builder.firstLogTime(json.firstLogTime);
    }
    if (json.agentId != null) {
      builder.agentId(json.agentId);
    }
    if (json.direct != null) {
      builder.direct(json.direct);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link LogFileHandle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LogFileHandle instance
   */
  public static ImmutableLogFileHandle copyOf(LogFileHandle instance) {
    if (instance instanceof ImmutableLogFileHandle) {
      return (ImmutableLogFileHandle) instance;
    }
    return ImmutableLogFileHandle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLogFileHandle ImmutableLogFileHandle}.
   * <pre>
   * ImmutableLogFileHandle.builder()
   *    .fileName(String) // required {@link LogFileHandle#getFileName() fileName}
   *    .fileSize(long) // required {@link LogFileHandle#getFileSize() fileSize}
   *    .taskName(String) // required {@link LogFileHandle#getTaskName() taskName}
   *    .firstLogTime(java.time.Instant) // required {@link LogFileHandle#getFirstLogTime() firstLogTime}
   *    .agentId(String) // required {@link LogFileHandle#getAgentId() agentId}
   *    .direct(DirectDownloadHandle) // optional {@link LogFileHandle#getDirect() direct}
   *    .build();
   * </pre>
   * @return A new ImmutableLogFileHandle builder
   */
  public static ImmutableLogFileHandle.Builder builder() {
    return new ImmutableLogFileHandle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLogFileHandle ImmutableLogFileHandle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_FILE_NAME = 0x1L;
    private static final long INIT_BIT_FILE_SIZE = 0x2L;
    private static final long INIT_BIT_TASK_NAME = 0x4L;
    private static final long INIT_BIT_FIRST_LOG_TIME = 0x8L;
    private static final long INIT_BIT_AGENT_ID = 0x10L;
    private long initBits = 0x1fL;

    private @Nullable String fileName;
    private long fileSize;
    private @Nullable String taskName;
    private @Nullable Instant firstLogTime;
    private @Nullable String agentId;
    private Optional<DirectDownloadHandle> direct = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LogFileHandle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(LogFileHandle instance) {
      Preconditions.checkNotNull(instance, "instance");
      fileName(instance.getFileName());
      fileSize(instance.getFileSize());
      taskName(instance.getTaskName());
      firstLogTime(instance.getFirstLogTime());
      agentId(instance.getAgentId());
      Optional<DirectDownloadHandle> directOptional = instance.getDirect();
      if (directOptional.isPresent()) {
        direct(directOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link LogFileHandle#getFileName() fileName} attribute.
     * @param fileName The value for fileName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fileName")
    @CanIgnoreReturnValue 
    public final Builder fileName(String fileName) {
      this.fileName = Preconditions.checkNotNull(fileName, "fileName");
      initBits &= ~INIT_BIT_FILE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link LogFileHandle#getFileSize() fileSize} attribute.
     * @param fileSize The value for fileSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fileSize")
    @CanIgnoreReturnValue 
    public final Builder fileSize(long fileSize) {
      this.fileSize = fileSize;
      initBits &= ~INIT_BIT_FILE_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link LogFileHandle#getTaskName() taskName} attribute.
     * @param taskName The value for taskName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("taskName")
    @CanIgnoreReturnValue 
    public final Builder taskName(String taskName) {
      this.taskName = Preconditions.checkNotNull(taskName, "taskName");
      initBits &= ~INIT_BIT_TASK_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link LogFileHandle#getFirstLogTime() firstLogTime} attribute.
     * @param firstLogTime The value for firstLogTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("firstLogTime")
    @CanIgnoreReturnValue 
    public final Builder firstLogTime(Instant firstLogTime) {
      this.firstLogTime = Preconditions.checkNotNull(firstLogTime, "firstLogTime");
      initBits &= ~INIT_BIT_FIRST_LOG_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link LogFileHandle#getAgentId() agentId} attribute.
     * @param agentId The value for agentId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("agentId")
    @CanIgnoreReturnValue 
    public final Builder agentId(String agentId) {
      this.agentId = Preconditions.checkNotNull(agentId, "agentId");
      initBits &= ~INIT_BIT_AGENT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link LogFileHandle#getDirect() direct} to direct.
     * @param direct The value for direct
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder direct(DirectDownloadHandle direct) {
      this.direct = Optional.of(direct);
      return this;
    }

    /**
     * Initializes the optional value {@link LogFileHandle#getDirect() direct} to direct.
     * @param direct The value for direct
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("direct")
    @CanIgnoreReturnValue 
    public final Builder direct(Optional<DirectDownloadHandle> direct) {
      this.direct = Preconditions.checkNotNull(direct, "direct");
      return this;
    }

    /**
     * Builds a new {@link ImmutableLogFileHandle ImmutableLogFileHandle}.
     * @return An immutable instance of LogFileHandle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLogFileHandle build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLogFileHandle(fileName, fileSize, taskName, firstLogTime, agentId, direct);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_FILE_NAME) != 0) attributes.add("fileName");
      if ((initBits & INIT_BIT_FILE_SIZE) != 0) attributes.add("fileSize");
      if ((initBits & INIT_BIT_TASK_NAME) != 0) attributes.add("taskName");
      if ((initBits & INIT_BIT_FIRST_LOG_TIME) != 0) attributes.add("firstLogTime");
      if ((initBits & INIT_BIT_AGENT_ID) != 0) attributes.add("agentId");
      return "Cannot build LogFileHandle, some of required attributes are not set " + attributes;
    }
  }
}
