package io.lorlavel.spi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableScheduleTime implements ScheduleTime {
  private final Instant runTime;
  private final Instant time;

  private ImmutableScheduleTime(Instant runTime, Instant time) {
    this.runTime = runTime;
    this.time = time;
  }

  /**
   * @return the value of {@code runTime} attribute
   */
  @Override
  @JsonProperty("runTime")
  public Instant getRunTime() {
    return runTime;
  }

  /**
   * @return the value of {@code time} attribute
   */
  @Override
  @JsonProperty("time")
  public Instant getTime() {
    return time;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScheduleTime#getRunTime() runTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for runTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScheduleTime withRunTime(Instant value) {
    if (this.runTime == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "runTime");
    return new ImmutableScheduleTime(newValue, this.time);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScheduleTime#getTime() time} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for time
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScheduleTime withTime(Instant value) {
    if (this.time == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "time");
    return new ImmutableScheduleTime(this.runTime, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableScheduleTime} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableScheduleTime
        && equalTo((ImmutableScheduleTime) another);
  }

  private boolean equalTo(ImmutableScheduleTime another) {
    return runTime.equals(another.runTime)
        && time.equals(another.time);
  }

  /**
   * Computes a hash code from attributes: {@code runTime}, {@code time}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + runTime.hashCode();
    h = h * 17 + time.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ScheduleTime} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ScheduleTime")
        .omitNullValues()
        .add("runTime", runTime)
        .add("time", time)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements ScheduleTime {
    @Nullable Instant runTime;
    @Nullable Instant time;
    @JsonProperty("runTime")
    public void setRunTime(Instant runTime) {
      this.runTime = runTime;
    }
    @JsonProperty("time")
    public void setTime(Instant time) {
      this.time = time;
    }
    @Override
    public Instant getRunTime() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getTime() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableScheduleTime fromJson(Json json) {
    Builder builder = ImmutableScheduleTime.builder();
    if (json.runTime != null) {
      builder.runTime(json.runTime);
    }
    if (json.time != null) {
      builder.time(json.time);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ScheduleTime} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ScheduleTime instance
   */
  public static ImmutableScheduleTime copyOf(ScheduleTime instance) {
    if (instance instanceof ImmutableScheduleTime) {
      return (ImmutableScheduleTime) instance;
    }
    return ImmutableScheduleTime.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableScheduleTime ImmutableScheduleTime}.
   * <pre>
   * ImmutableScheduleTime.builder()
   *    .runTime(java.time.Instant) // required {@link ScheduleTime#getRunTime() runTime}
   *    .time(java.time.Instant) // required {@link ScheduleTime#getTime() time}
   *    .build();
   * </pre>
   * @return A new ImmutableScheduleTime builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableScheduleTime ImmutableScheduleTime}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_RUN_TIME = 0x1L;
    private static final long INIT_BIT_TIME = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Instant runTime;
    private @Nullable Instant time;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ScheduleTime} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(ScheduleTime instance) {
      Preconditions.checkNotNull(instance, "instance");
      runTime(instance.getRunTime());
      time(instance.getTime());
      return this;
    }

    /**
     * Initializes the value for the {@link ScheduleTime#getRunTime() runTime} attribute.
     * @param runTime The value for runTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("runTime")
    @CanIgnoreReturnValue
    public final Builder runTime(Instant runTime) {
      this.runTime = Preconditions.checkNotNull(runTime, "runTime");
      initBits &= ~INIT_BIT_RUN_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link ScheduleTime#getTime() time} attribute.
     * @param time The value for time 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("time")
    @CanIgnoreReturnValue
    public final Builder time(Instant time) {
      this.time = Preconditions.checkNotNull(time, "time");
      initBits &= ~INIT_BIT_TIME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableScheduleTime ImmutableScheduleTime}.
     * @return An immutable instance of ScheduleTime
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableScheduleTime build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableScheduleTime(runTime, time);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_RUN_TIME) != 0) attributes.add("runTime");
      if ((initBits & INIT_BIT_TIME) != 0) attributes.add("time");
      return "Cannot build ScheduleTime, some of required attributes are not set " + attributes;
    }
  }
}
