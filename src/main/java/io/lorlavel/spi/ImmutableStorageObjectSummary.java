/*
 * Holds one storage object's key, content length and last-modified time as an immutable value that
 * Jackson writes through the annotated getters and reads back through a delegating creator. Values
 * come from three places. The Builder tracks unset required attributes in a bit mask and refuses
 * to build until all three are given. copyOf reuses an instance of this class or copies another
 * StorageObjectSummary through the Builder. The with methods return this when nothing changes.
 * JSON input lands first in the nested Json holder, and fromJson passes only the fields that
 * arrived to a Builder, so a missing field surfaces as the Builder's missing-attribute error.
 */
package io.lorlavel.spi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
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
 * Every instance has a non-null key and lastModified, because the only constructor is private and
 * is reached only from Builder.build and the with methods. All of those reject null for these two
 * attributes before constructing.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableStorageObjectSummary implements StorageObjectSummary {
  /**
   * Never null, which is what lets withKey, equalTo and hashCode call key methods without a guard.
   */
  private final String key;
  /**
   * No range check is made anywhere, so zero and negative lengths are stored as given.
   */
  private final long contentLength;
  private final Instant lastModified;

  /**
   * Stores the arguments without checks; every caller has already rejected nulls, so this must
   * stay private.
   */
  private ImmutableStorageObjectSummary(String key, long contentLength, Instant lastModified) {
    this.key = key;
    this.contentLength = contentLength;
    this.lastModified = lastModified;
  }

  @JsonProperty("key")
  @Override
  public String getKey() {
    return key;
  }

  @JsonProperty("contentLength")
  @Override
  public long getContentLength() {
    return contentLength;
  }

  @JsonProperty("lastModified")
  @Override
  public Instant getLastModified() {
    return lastModified;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StorageObjectSummary#getKey() key} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStorageObjectSummary withKey(String value) {
    // Comparing before the null check is safe, because key.equals(null) is false. A null value
    // therefore falls through to checkNotNull and throws NullPointerException, while an equal key
    // returns this without allocating.
    if (this.key.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "key");
    return new ImmutableStorageObjectSummary(newValue, this.contentLength, this.lastModified);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StorageObjectSummary#getContentLength() contentLength} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for contentLength
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStorageObjectSummary withContentLength(long value) {
    // An unchanged length returns the same object, so callers cannot rely on getting a distinct
    // instance.
    if (this.contentLength == value) return this;
    return new ImmutableStorageObjectSummary(this.key, value, this.lastModified);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StorageObjectSummary#getLastModified() lastModified} attribute.
   * A shallow reference equality used to compare attribute values.
   * @param value A new value for lastModified
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStorageObjectSummary withLastModified(Instant value) {
    // This is a reference comparison. An Instant that is equal in value but a different object
    // still produces a new copy, and that copy equals this one.
    if (this.lastModified == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "lastModified");
    return new ImmutableStorageObjectSummary(this.key, this.contentLength, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStorageObjectSummary} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity short-cut. Beyond it, null and any other StorageObjectSummary implementation
    // compare unequal, because instanceof is false for them.
    if (this == another) return true;
    return another instanceof ImmutableStorageObjectSummary
        && equalTo((ImmutableStorageObjectSummary) another);
  }

  private boolean equalTo(ImmutableStorageObjectSummary another) {
    // All three attributes are compared by value; no null handling is needed because none of the
    // fields can be null.
    return key.equals(another.key)
        && contentLength == another.contentLength
        && lastModified.equals(another.lastModified);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code contentLength}, {@code lastModified}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seeds with 31 and folds each attribute in as h*17+hash, in the same order equalTo checks
    // them, with int overflow wrapping silently. Example: if key hashed to 1, contentLength were 0
    // and lastModified hashed to 2, then 31*17+1 = 528, 528*17+0 = 8976, and 8976*17+2 = 152594.
    int h = 31;
    h = h * 17 + key.hashCode();
    // Longs.hashCode folds the high and low 32 bits together, so lengths that differ only in the
    // upper half still change the hash.
    h = h * 17 + Longs.hashCode(contentLength);
    h = h * 17 + lastModified.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StorageObjectSummary} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Labels the output with the interface name rather than the class name, for example
    // StorageObjectSummary{key=..., contentLength=..., lastModified=...}.
    return MoreObjects.toStringHelper("StorageObjectSummary")
        .omitNullValues()
        .add("key", key)
        .add("contentLength", contentLength)
        .add("lastModified", lastModified)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements StorageObjectSummary {
    /**
     * Stays null until setKey runs, which is how fromJson tells a missing key apart from a given
     * one.
     */
    @Nullable
    String key;
    long contentLength;
    /**
     * A long field defaults to 0, so this flag is the only way to tell an explicit contentLength
     * of 0 from a field absent in the JSON.
     */
    boolean contentLengthIsSet;
    @Nullable
    Instant lastModified;
    /**
     * Field auto-detection is switched off on this class, so Jackson fills it only through these
     * annotated setters.
     */
    @JsonProperty("key")
    public void setKey(String key) {
      this.key = key;
    }
    @JsonProperty("contentLength")
    public void setContentLength(long contentLength) {
      this.contentLength = contentLength;
      this.contentLengthIsSet = true;
    }
    @JsonProperty("lastModified")
    public void setLastModified(Instant lastModified) {
      this.lastModified = lastModified;
    }
    /**
     * fromJson reads the fields directly, so these getters exist only to satisfy the interface and
     * throw if anything calls them.
     */
    @Override
    public String getKey() { throw new UnsupportedOperationException(); }
    @Override
    public long getContentLength() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getLastModified() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableStorageObjectSummary fromJson(Json json) {
    // Only fields that arrived are forwarded, and any missing one leaves its init bit set. For
    // example, JSON without lastModified makes build throw IllegalStateException naming
    // [lastModified].
    ImmutableStorageObjectSummary.Builder builder = ImmutableStorageObjectSummary.builder();
    if (json.key != null) {
      builder.key(json.key);
    }
    if (json.contentLengthIsSet) {
      builder.contentLength(json.contentLength);
    }
    if (json.lastModified != null) {
      builder.lastModified(json.lastModified);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link StorageObjectSummary} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StorageObjectSummary instance
   */
  public static ImmutableStorageObjectSummary copyOf(StorageObjectSummary instance) {
    // Returns the same object rather than a copy, since an instance of this class cannot change.
    // Other implementations are read through their getters in Builder.from, which throws
    // NullPointerException if getKey or getLastModified returns null.
    if (instance instanceof ImmutableStorageObjectSummary) {
      return (ImmutableStorageObjectSummary) instance;
    }
    return ImmutableStorageObjectSummary.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStorageObjectSummary ImmutableStorageObjectSummary}.
   * <pre>
   * ImmutableStorageObjectSummary.builder()
   *    .key(String) // required {@link StorageObjectSummary#getKey() key}
   *    .contentLength(long) // required {@link StorageObjectSummary#getContentLength() contentLength}
   *    .lastModified(java.time.Instant) // required {@link StorageObjectSummary#getLastModified() lastModified}
   *    .build();
   * </pre>
   * @return A new ImmutableStorageObjectSummary builder
   */
  public static ImmutableStorageObjectSummary.Builder builder() {
    return new ImmutableStorageObjectSummary.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStorageObjectSummary ImmutableStorageObjectSummary}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all three set (0x7), each setter
     * clears its own bit, and build succeeds only once the mask reaches 0.
     */
    private static final long INIT_BIT_KEY = 0x1L;
    private static final long INIT_BIT_CONTENT_LENGTH = 0x2L;
    private static final long INIT_BIT_LAST_MODIFIED = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String key;
    private long contentLength;
    private @Nullable Instant lastModified;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StorageObjectSummary} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(StorageObjectSummary instance) {
      // The setters called below also reject a null key or lastModified returned by the instance,
      // so a partially valid source fails midway, leaving the earlier attributes set.
      Preconditions.checkNotNull(instance, "instance");
      key(instance.getKey());
      contentLength(instance.getContentLength());
      lastModified(instance.getLastModified());
      return this;
    }

    /**
     * Initializes the value for the {@link StorageObjectSummary#getKey() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("key")
    @CanIgnoreReturnValue 
    public final Builder key(String key) {
      this.key = Preconditions.checkNotNull(key, "key");
      // Clearing the bit is idempotent, so calling key twice keeps the last value and needs no
      // further bookkeeping.
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link StorageObjectSummary#getContentLength() contentLength} attribute.
     * @param contentLength The value for contentLength 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentLength")
    @CanIgnoreReturnValue 
    public final Builder contentLength(long contentLength) {
      this.contentLength = contentLength;
      // contentLength is tracked by a bit even though 0 is a legal value, because the field's
      // default of 0 cannot show whether it was set.
      initBits &= ~INIT_BIT_CONTENT_LENGTH;
      return this;
    }

    /**
     * Initializes the value for the {@link StorageObjectSummary#getLastModified() lastModified} attribute.
     * @param lastModified The value for lastModified 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lastModified")
    @CanIgnoreReturnValue 
    public final Builder lastModified(Instant lastModified) {
      this.lastModified = Preconditions.checkNotNull(lastModified, "lastModified");
      initBits &= ~INIT_BIT_LAST_MODIFIED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStorageObjectSummary ImmutableStorageObjectSummary}.
     * @return An immutable instance of StorageObjectSummary
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStorageObjectSummary build() {
      // Example: after key and lastModified only, initBits is 0x7 & ~0x1 & ~0x4 = 0x2, so this
      // throws with [contentLength].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The Builder keeps its values after building, so build can run again and give an equal
      // instance, and later setter calls leave already built instances untouched.
      return new ImmutableStorageObjectSummary(key, contentLength, lastModified);
    }

    /**
     * Names every attribute whose bit is still set, always in the order key, contentLength,
     * lastModified.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      if ((initBits & INIT_BIT_CONTENT_LENGTH) != 0) attributes.add("contentLength");
      if ((initBits & INIT_BIT_LAST_MODIFIED) != 0) attributes.add("lastModified");
      return "Cannot build StorageObjectSummary, some of required attributes are not set " + attributes;
    }
  }
}
