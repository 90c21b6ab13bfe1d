/*
 * Holds a task-queue lock as an immutable value made of a lock id, a task's unique name and an
 * optional byte array, kept as a Guava Optional that is absent when there is no data. Instances
 * come from the Builder, copyOf, the with methods, or JSON through the nested Json holder and
 * fromJson. The Builder requires lockId and uniqueName through a two-bit mask and defaults data to
 * absent. It can be filled from a TaskQueueData, which supplies uniqueName and data, and from a
 * TaskQueueLock, which supplies lockId. Calling from with a TaskQueueData and then lockId
 * therefore yields a complete lock.
 */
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

import java.util.Arrays;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * lockId, uniqueName and data are never null in a built instance. Every path into the private
 * constructor passes them through checkNotNull or Optional.of, or keeps the absent default.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableTaskQueueLock implements TaskQueueLock {
  private final String lockId;
  private final String uniqueName;
  /**
   * An absent Optional and a present empty array are distinct values here, and equals and hashCode
   * treat them as different.
   */
  private final Optional<byte[]> data;

  private ImmutableTaskQueueLock(String lockId, String uniqueName, Optional<byte[]> data) {
    this.lockId = lockId;
    this.uniqueName = uniqueName;
    this.data = data;
  }

  /**
   * Lock ID string.
   * @return the value of the {@code lockId} attribute
   */
  @JsonProperty("lockId")
  @Override
  public String getLockId() {
    return lockId;
  }

  /**
   * Task's uniqueName string.
   * @return the value of the {@code uniqueName} attribute
   */
  @JsonProperty("uniqueName")
  @Override
  public String getUniqueName() {
    return uniqueName;
  }

  /**
   * Arbitrary data blob. This blob can be empty.
   * @return the value of the {@code data} attribute
   */
  @JsonProperty("data")
  @Override
  public Optional<byte[]> getData() {
    return data;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskQueueLock#getLockId() lockId} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for lockId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTaskQueueLock withLockId(String value) {
    // A null value makes equals return false and then fails in checkNotNull; an equal id returns
    // this unchanged.
    if (this.lockId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "lockId");
    return new ImmutableTaskQueueLock(newValue, this.uniqueName, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskQueueLock#getUniqueName() uniqueName} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for uniqueName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTaskQueueLock withUniqueName(String value) {
    if (this.uniqueName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "uniqueName");
    return new ImmutableTaskQueueLock(this.lockId, newValue, this.data);
  }

  /**
   * Copy the current immutable object with {@code data} present with the specified value.
   * A shallow reference equality used to compare optional values.
   * @param value The value for data
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTaskQueueLock withData(byte[] value) {
    // Wrapping first means a null argument throws NullPointerException from Optional.of before any
    // comparison. Only the very same array object already present returns this; a different array
    // holding the same bytes still produces a copy.
    Optional<byte[]> newValue = Optional.of(value);
    if (this.data.isPresent() && this.data.get() == value) return this;
    return new ImmutableTaskQueueLock(this.lockId, this.uniqueName, newValue);
  }

  /**
   * Copy the current immutable object with {@code data} set to the specified value.
   * A shallow reference equality used to compare optional values.
   * @param optional A value for data
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTaskQueueLock withData(Optional<byte[]> optional) {
    Optional<byte[]> value = Preconditions.checkNotNull(optional, "data");
    // Makes a new instance when presence differs, or when both are present but hold different
    // array objects; only absent-to-absent or the same array object returns this. For example,
    // going from absent to Optional.of(a) copies, while Optional.of(a) over an existing
    // Optional.of(a) with the same a returns this.
    if (this.data.isPresent() && !value.isPresent()
        || !this.data.isPresent() && value.isPresent()
        || this.data.isPresent() && value.isPresent() && this.data.get() != value.get()) {
      return new ImmutableTaskQueueLock(this.lockId, this.uniqueName, value);
    }
    else {
      return this;
    }
    
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTaskQueueLock} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity short-cut first; null and other TaskQueueLock implementations are unequal because
    // instanceof fails for them.
    if (this == another) return true;
    return another instanceof ImmutableTaskQueueLock
        && equalTo((ImmutableTaskQueueLock) another);
  }

  private boolean equalTo(ImmutableTaskQueueLock another) {
    // data matches when both are absent, or both are present and hold the same bytes.
    return lockId.equals(another.lockId)
        && uniqueName.equals(another.uniqueName)
        && Arrays.equals(data.orNull(), another.data.orNull());
  }

  /**
   * Computes a hash code from attributes: {@code lockId}, {@code uniqueName}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Folds the attributes as h*17+hash after a seed of 31, in equalTo's order. Example: with
    // hashes 1, 2 and 3 for lockId, uniqueName and data, the steps are 31*17+1 = 528, 528*17+2 =
    // 8978, and 8978*17+3 = 152629.
    int h = 31;
    h = h * 17 + lockId.hashCode();
    h = h * 17 + uniqueName.hashCode();
    h = h * 17 + Arrays.hashCode(data.orNull());
    return h;
  }

  /**
   * Prints the immutable value {@code TaskQueueLock} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // data.orNull turns an absent value into null, which omitNullValues then drops, so a lock
    // without data prints only lockId and uniqueName.
    return MoreObjects.toStringHelper("TaskQueueLock")
        .omitNullValues()
        .add("lockId", lockId)
        .add("uniqueName", uniqueName)
        .add("data", data.orNull())
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements TaskQueueLock {
    @Nullable
    String lockId;
    @Nullable
    String uniqueName;
    /**
     * Starts absent, so a JSON document with no data field reaches fromJson as absent data rather
     * than null.
     */
    Optional<byte[]> data = Optional.absent();
    /**
     * Field auto-detection is off, so only these annotated setters receive JSON values.
     */
    @JsonProperty("lockId")
    public void setLockId(String lockId) {
      this.lockId = lockId;
    }
    @JsonProperty("uniqueName")
    public void setUniqueName(String uniqueName) {
      this.uniqueName = uniqueName;
    }
    @JsonProperty("data")
    public void setData(Optional<byte[]> data) {
      this.data = data;
    }
    /**
     * fromJson reads the fields directly, so these interface getters only throw.
     */
    @Override
    public String getLockId() { throw new UnsupportedOperationException(); }
    @Override
    public String getUniqueName() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<byte[]> getData() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableTaskQueueLock fromJson(Json json) {
    // lockId and uniqueName are forwarded only when present, so a missing one leaves its bit set
    // and build throws. The null check on data keeps a null away from the Builder's data setter,
    // which rejects it.
    ImmutableTaskQueueLock.Builder builder = ImmutableTaskQueueLock.builder();
    if (json.lockId != null) {
      builder.lockId(json.lockId);
    }
    if (json.uniqueName != null) {
      builder.uniqueName(json.uniqueName);
    }
    if (json.data != null) {
      builder.data(json.data);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TaskQueueLock} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TaskQueueLock instance
   */
  public static ImmutableTaskQueueLock copyOf(TaskQueueLock instance) {
    // An instance of this class is returned as is. Any other implementation is copied through
    // Builder.from, which needs a non-null lockId and, when the instance is a TaskQueueData, a
    // non-null uniqueName.
    if (instance instanceof ImmutableTaskQueueLock) {
      return (ImmutableTaskQueueLock) instance;
    }
    return ImmutableTaskQueueLock.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTaskQueueLock ImmutableTaskQueueLock}.
   * <pre>
   * ImmutableTaskQueueLock.builder()
   *    .lockId(String) // required {@link TaskQueueLock#getLockId() lockId}
   *    .uniqueName(String) // required {@link TaskQueueLock#getUniqueName() uniqueName}
   *    .data(byte[]&nbsp;|&nbsp;com.google.common.base.Optional) // optional {@link TaskQueueLock#getData() data}
   *    .build();
   * </pre>
   * @return A new ImmutableTaskQueueLock builder
   */
  public static ImmutableTaskQueueLock.Builder builder() {
    return new ImmutableTaskQueueLock.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTaskQueueLock ImmutableTaskQueueLock}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * Only lockId and uniqueName own bits, so initBits begins at 0x3; data is optional and starts
     * absent.
     */
    private static final long INIT_BIT_LOCK_ID = 0x1L;
    private static final long INIT_BIT_UNIQUE_NAME = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String lockId;
    private @Nullable String uniqueName;
    private Optional<byte[]> data = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TaskQueueLock} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TaskQueueLock instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Casting to Object routes to the private from(Object), which both public overloads share
      // and which copies whatever each implemented interface supplies.
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TaskQueueData} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TaskQueueData instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // lockId is taken only when the object is a TaskQueueLock.
      if (object instanceof TaskQueueLock) {
        TaskQueueLock instance = (TaskQueueLock) object;
        lockId(instance.getLockId());
      }
      // uniqueName and data are taken only when the object is a TaskQueueData. Absent data is
      // skipped, so it does not overwrite data already set on this Builder.
      if (object instanceof TaskQueueData) {
        TaskQueueData instance = (TaskQueueData) object;
        Optional<byte[]> dataOptional = instance.getData();
        if (dataOptional.isPresent()) {
          data(dataOptional);
        }
        uniqueName(instance.getUniqueName());
      }
    }

    /**
     * Initializes the value for the {@link TaskQueueLock#getLockId() lockId} attribute.
     * @param lockId The value for lockId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lockId")
    @CanIgnoreReturnValue 
    public final Builder lockId(String lockId) {
      // Rejects null before clearing the bit, so a failed call leaves lockId still counted as
      // missing.
      this.lockId = Preconditions.checkNotNull(lockId, "lockId");
      initBits &= ~INIT_BIT_LOCK_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskQueueLock#getUniqueName() uniqueName} attribute.
     * @param uniqueName The value for uniqueName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uniqueName")
    @CanIgnoreReturnValue 
    public final Builder uniqueName(String uniqueName) {
      this.uniqueName = Preconditions.checkNotNull(uniqueName, "uniqueName");
      initBits &= ~INIT_BIT_UNIQUE_NAME;
      return this;
    }

    /**
     * Initializes the optional value {@link TaskQueueLock#getData() data} to data.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder data(byte[] data) {
      // Optional.of rejects null, so a null array throws NullPointerException here. Passing
      // Optional.absent to the other overload is the way to clear data.
      this.data = Optional.of(data);
      return this;
    }

    /**
     * Initializes the optional value {@link TaskQueueLock#getData() data} to data.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("data")
    @CanIgnoreReturnValue 
    public final Builder data(Optional<byte[]> data) {
      // Accepts an absent Optional, which resets data to none; only a null Optional is refused.
      this.data = Preconditions.checkNotNull(data, "data");
      return this;
    }

    /**
     * Builds a new {@link ImmutableTaskQueueLock ImmutableTaskQueueLock}.
     * @return An immutable instance of TaskQueueLock
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTaskQueueLock build() {
      // Example: with only uniqueName set, initBits is 0x3 & ~0x2 = 0x1, so this throws with
      // [lockId]. Data never affects this check.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The Builder keeps its state, so calling build again yields another equal instance.
      return new ImmutableTaskQueueLock(lockId, uniqueName, data);
    }

    /**
     * Lists the missing names in fixed order, lockId before uniqueName.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_LOCK_ID) != 0) attributes.add("lockId");
      if ((initBits & INIT_BIT_UNIQUE_NAME) != 0) attributes.add("uniqueName");
      return "Cannot build TaskQueueLock, some of required attributes are not set " + attributes;
    }
  }
}
