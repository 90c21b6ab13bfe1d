package io.lorlavel.spi;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link Record}, a key-value struct.
 */
@ParametersAreNonnullByDefault
@SuppressWarnings({"all", "deprecation"})
@CheckReturnValue
@Immutable
public final class ImmutableRecord implements Record {
  private final String key;
  private final JsonNode value;
  private final ValueType valueType;

  private ImmutableRecord(
      String key,
      JsonNode value,
      ValueType valueType) {
    this.key = key;
    this.value = value;
    this.valueType = valueType;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public JsonNode value() {
    return value;
  }

  @Override
  public ValueType valueType() {
    return valueType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Record#key() key} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecord withKey(String value) {
    if (this.key.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "key");
    return new ImmutableRecord(newValue, this.value, this.valueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Record#value() value} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecord withValue(JsonNode value) {
    if (this.value == value) return this;
    JsonNode newValue = Preconditions.checkNotNull(value, "value");
    return new ImmutableRecord(this.key, newValue, this.valueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Record#valueType() valueType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRecord withValueType(ValueType value) {
    if (this.valueType == value) return this;
    ValueType newValue = Preconditions.checkNotNull(value, "valueType");
    return new ImmutableRecord(this.key, this.value, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRecord} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRecord
        && equalTo((ImmutableRecord) another);
  }

  private boolean equalTo(ImmutableRecord another) {
    return key.equals(another.key)
        && value.equals(another.value)
        && valueType.equals(another.valueType);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code value}, {@code valueType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + key.hashCode();
    h = h * 17 + value.hashCode();
    h = h * 17 + valueType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Record} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Record")
        .omitNullValues()
        .add("key", key)
        .add("value", value)
        .add("valueType", valueType)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Record} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Record instance
   */
  public static ImmutableRecord copyOf(Record instance) {
    if (instance instanceof ImmutableRecord) {
      return (ImmutableRecord) instance;
    }
    return ImmutableRecord.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRecord ImmutableRecord}.
   * <pre>
   * ImmutableRecord.builder()
   *    .key(String) // required {@link Record#key() key}
   *    .value(com.fasterxml.jackson.databind.JsonNode) // required {@link Record#value() value}
   *    .valueType(io.lorlavel.spi.ValueType) // required {@link Record#valueType() valueType}
   *    .build();
   * </pre>
   * @return A new ImmutableRecord builder
   */
  public static ImmutableRecord.Builder builder() {
    return new ImmutableRecord.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRecord ImmutableRecord}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_KEY = 0x1L;
    private static final long INIT_BIT_VALUE = 0x2L;
    private static final long INIT_BIT_VALUE_TYPE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String key;
    private @Nullable JsonNode value;
    private @Nullable ValueType valueType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Record} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Record instance) {
      Preconditions.checkNotNull(instance, "instance");
      key(instance.key());
      value(instance.value());
      valueType(instance.valueType());
      return this;
    }

    /**
     * Initializes the value for the {@link Record#key() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder key(String key) {
      this.key = Preconditions.checkNotNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link Record#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder value(JsonNode value) {
      this.value = Preconditions.checkNotNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link Record#valueType() valueType} attribute.
     * @param valueType The value for valueType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder valueType(ValueType valueType) {
      this.valueType = Preconditions.checkNotNull(valueType, "valueType");
      initBits &= ~INIT_BIT_VALUE_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRecord ImmutableRecord}.
     * @return An immutable instance of Record
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRecord build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRecord(key, value, valueType);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_VALUE_TYPE) != 0) attributes.add("valueType");
      return "Cannot build Record, some of required attributes are not set " + attributes;
    }
  }
}
