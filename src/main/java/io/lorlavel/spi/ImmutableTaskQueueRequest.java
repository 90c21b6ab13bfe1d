/*
 * Builds and carries an immutable queue request made of a required int priority, a required
 * uniqueName and an optional data blob kept as a Guava Optional that is absent by default. The
 * Builder tracks the two required attributes in a bit mask, and build fails with an
 * IllegalStateException that names whatever is still unset. The Builder can be filled from a
 * TaskQueueData for uniqueName and data, and from a TaskQueueRequest for priority. copyOf reuses
 * existing instances of this class, and the with methods return this when the value is unchanged.
 * JSON is read through the nested Json holder and fromJson, which forward only the fields that
 * arrived.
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
 * Immutable implementation of {@link TaskQueueRequest}: a priority, a unique name and
 * an optional byte array of a single task.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableTaskQueueRequest implements TaskQueueRequest {
  /**
   * Any int is accepted, including zero and negatives; nothing in this class orders or bounds it.
   */
  private final int priority;
  private final String uniqueName;
  /**
   * Never null; absent means no data, and that is distinct from a present empty array.
   */
  private final Optional<byte[]> data;

  /**
   * Stores the arguments without checks; the Builder and the with methods have already rejected
   * nulls.
   */
  private ImmutableTaskQueueRequest(int priority, String uniqueName, Optional<byte[]> data) {
    this.priority = priority;
    this.uniqueName = uniqueName;
    this.data = data;
  }

  /**
   * Task's priority.
   * @return the value of the {@code priority} attribute
   */
  @JsonProperty("priority")
  @Override
  public int getPriority() {
    return priority;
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
   * Copy the current immutable object by setting a value for the {@link TaskQueueRequest#getPriority() priority} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for priority
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTaskQueueRequest withPriority(int value) {
    // Plain int comparison, so the same priority always returns this.
    if (this.priority == value) return this;
    return new ImmutableTaskQueueRequest(value, this.uniqueName, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskQueueRequest#getUniqueName() uniqueName} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for uniqueName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTaskQueueRequest withUniqueName(String value) {
    // A null value makes equals return false and then throws in checkNotNull; an equal name
    // returns this.
    if (this.uniqueName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "uniqueName");
    return new ImmutableTaskQueueRequest(this.priority, newValue, this.data);
  }

  /**
   * Copy the current immutable object with {@code data} present with the specified value.
   * A shallow reference equality used to compare optional values.
   * @param value The value for data
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTaskQueueRequest withData(byte[] value) {
    // Optional.of throws NullPointerException for a null array before the comparison. Only the
    // identical array object returns this; an array with equal contents still makes a copy.
    Optional<byte[]> newValue = Optional.of(value);
    if (this.data.isPresent() && this.data.get() == value) return this;
    return new ImmutableTaskQueueRequest(this.priority, this.uniqueName, newValue);
  }

  /**
   * Copy the current immutable object with {@code data} set to the specified value.
   * A shallow reference equality used to compare optional values.
   * @param optional A value for data
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTaskQueueRequest withData(Optional<byte[]> optional) {
    Optional<byte[]> value = Preconditions.checkNotNull(optional, "data");
    // A new instance is made when presence differs, or when both are present with different array
    // objects. For example, replacing Optional.of(a) with Optional.absent copies, while absent
    // over absent returns this.
    if (this.data.isPresent() && !value.isPresent()
        || !this.data.isPresent() && value.isPresent()
        || this.data.isPresent() && value.isPresent() && this.data.get() != value.get()) {
      return new ImmutableTaskQueueRequest(this.priority, this.uniqueName, value);
    }
    else {
      return this;
    }
    
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTaskQueueRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity short-cut; null and other TaskQueueRequest implementations fail the instanceof test
    // and are unequal.
    if (this == another) return true;
    return another instanceof ImmutableTaskQueueRequest
        && equalTo((ImmutableTaskQueueRequest) another);
  }

  private boolean equalTo(ImmutableTaskQueueRequest another) {
    // priority is compared by value first, which is the cheapest check; data matches when both
    // are absent, or both are present and hold the same bytes.
    return priority == another.priority
        && uniqueName.equals(another.uniqueName)
        && Arrays.equals(data.orNull(), another.data.orNull());
  }

  /**
   * Computes a hash code from attributes: {@code priority}, {@code uniqueName}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 31-seeded h*17 folding as the other fields, with priority added directly as its own
    // hash. Example: priority 5 with hashes 2 and 3 for uniqueName and data gives 31*17+5 = 532,
    // 532*17+2 = 9046, and 9046*17+3 = 153785.
    int h = 31;
    h = h * 17 + priority;
    h = h * 17 + uniqueName.hashCode();
    h = h * 17 + Arrays.hashCode(data.orNull());
    return h;
  }

  /**
   * Prints the immutable value {@code TaskQueueRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Absent data becomes null through orNull and is dropped by omitNullValues, so the output then
    // shows only priority and uniqueName.
    return MoreObjects.toStringHelper("TaskQueueRequest")
        .omitNullValues()
        .add("priority", priority)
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
  static final class Json implements TaskQueueRequest {
    /**
     * Without the flag an unset priority would look like 0, because int fields default to 0.
     */
    int priority;
    /**
     * Set only by setPriority, so an explicit priority of 0 in JSON still counts as given.
     */
    boolean priorityIsSet;
    @Nullable
    String uniqueName;
    /**
     * Starts absent, so JSON without a data field ends with absent data.
     */
    Optional<byte[]> data = Optional.absent();
    @JsonProperty("priority")
    public void setPriority(int priority) {
      this.priority = priority;
      this.priorityIsSet = true;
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
     * fromJson reads the fields directly, so these getters only satisfy the interface and throw if
     * called.
     */
    @Override
    public int getPriority() { throw new UnsupportedOperationException(); }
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
  static ImmutableTaskQueueRequest fromJson(Json json) {
    // Example: JSON holding only uniqueName leaves priorityIsSet false. The priority bit stays
    // set, and build throws IllegalStateException naming [priority].
    ImmutableTaskQueueRequest.Builder builder = ImmutableTaskQueueRequest.builder();
    if (json.priorityIsSet) {
      builder.priority(json.priority);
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
   * Creates an immutable copy of a {@link TaskQueueRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TaskQueueRequest instance
   */
  public static ImmutableTaskQueueRequest copyOf(TaskQueueRequest instance) {
    // Returns the same object for this class. Otherwise the instance's getters feed Builder.from,
    // whose setters reject a null uniqueName.
    if (instance instanceof ImmutableTaskQueueRequest) {
      return (ImmutableTaskQueueRequest) instance;
    }
    return ImmutableTaskQueueRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTaskQueueRequest ImmutableTaskQueueRequest}.
   * <pre>
   * ImmutableTaskQueueRequest.builder()
   *    .priority(int) // required {@link TaskQueueRequest#getPriority() priority}
   *    .uniqueName(String) // required {@link TaskQueueRequest#getUniqueName() uniqueName}
   *    .data(byte[]&nbsp;|&nbsp;com.google.common.base.Optional) // optional {@link TaskQueueRequest#getData() data}
   *    .build();
   * </pre>
   * @return A new ImmutableTaskQueueRequest builder
   */
  public static ImmutableTaskQueueRequest.Builder builder() {
    return new ImmutableTaskQueueRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTaskQueueRequest ImmutableTaskQueueRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * Two required bits give a starting mask of 0x3; data has no bit because it defaults to
     * absent.
     */
    private static final long INIT_BIT_PRIORITY = 0x1L;
    private static final long INIT_BIT_UNIQUE_NAME = 0x2L;
    private long initBits = 0x3L;

    private int priority;
    private @Nullable String uniqueName;
    private Optional<byte[]> data = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TaskQueueData} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TaskQueueData instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Both public overloads funnel into from(Object) through this cast, so one instance that is
      // both a TaskQueueData and a TaskQueueRequest fills every attribute it offers.
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TaskQueueRequest} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TaskQueueRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The two checks touch different attributes, so their order does not change the result.
      // Absent data is skipped rather than copied, leaving any data already on the Builder in
      // place.
      if (object instanceof TaskQueueData) {
        TaskQueueData instance = (TaskQueueData) object;
        Optional<byte[]> dataOptional = instance.getData();
        if (dataOptional.isPresent()) {
          data(dataOptional);
        }
        uniqueName(instance.getUniqueName());
      }
      if (object instanceof TaskQueueRequest) {
        TaskQueueRequest instance = (TaskQueueRequest) object;
        priority(instance.getPriority());
      }
    }

    /**
     * Initializes the value for the {@link TaskQueueRequest#getPriority() priority} attribute.
     * @param priority The value for priority 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("priority")
    @CanIgnoreReturnValue 
    public final Builder priority(int priority) {
      // Clears the priority bit even for 0, because the field's default cannot show whether
      // priority was set.
      this.priority = priority;
      initBits &= ~INIT_BIT_PRIORITY;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskQueueRequest#getUniqueName() uniqueName} attribute.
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
     * Initializes the optional value {@link TaskQueueRequest#getData() data} to data.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder data(byte[] data) {
      // A null array fails inside Optional.of with NullPointerException; use the Optional overload
      // with absent to clear data.
      this.data = Optional.of(data);
      return this;
    }

    /**
     * Initializes the optional value {@link TaskQueueRequest#getData() data} to data.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("data")
    @CanIgnoreReturnValue 
    public final Builder data(Optional<byte[]> data) {
      // An absent Optional is allowed and resets data; only a null Optional is rejected.
      this.data = Preconditions.checkNotNull(data, "data");
      return this;
    }

    /**
     * Builds a new {@link ImmutableTaskQueueRequest ImmutableTaskQueueRequest}.
     * @return An immutable instance of TaskQueueRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTaskQueueRequest build() {
      // Example: after priority alone, initBits is 0x3 & ~0x1 = 0x2, so this throws with
      // [uniqueName].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Builder state is kept, so later setter calls change only instances built afterwards.
      return new ImmutableTaskQueueRequest(priority, uniqueName, data);
    }

    /**
     * Reports the missing names in fixed order, priority before uniqueName, inside brackets from
     * the List's toString.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_PRIORITY) != 0) attributes.add("priority");
      if ((initBits & INIT_BIT_UNIQUE_NAME) != 0) attributes.add("uniqueName");
      return "Cannot build TaskQueueRequest, some of required attributes are not set " + attributes;
    }
  }
}
