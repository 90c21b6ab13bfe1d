package io.lorlavel.spi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.net.URL;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link DirectDownloadHandle}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDirectDownloadHandle.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableDirectDownloadHandle implements DirectDownloadHandle {
  private final URL url;

  private ImmutableDirectDownloadHandle(URL url) {
    this.url = url;
  }

  /**
   * @return the value of {@code url} attribute
   */
  @Override
  @JsonProperty("url")
  public URL getUrl() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DirectDownloadHandle#getUrl() url} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDirectDownloadHandle withUrl(URL value) {
    if (this.url == value) return this;
    URL newValue = Preconditions.checkNotNull(value, "url");
    return new ImmutableDirectDownloadHandle(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDirectDownloadHandle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDirectDownloadHandle
        && equalTo((ImmutableDirectDownloadHandle) another);
  }

  private boolean equalTo(ImmutableDirectDownloadHandle another) {
    return url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DirectDownloadHandle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DirectDownloadHandle")
        .omitNullValues()
        .add("url", url)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements DirectDownloadHandle {
    @Nullable URL url;
    @JsonProperty("url")
    public void setUrl(URL url) {
      this.url = url;
    }
    @Override
    public URL getUrl() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableDirectDownloadHandle fromJson(Json json) {
    Builder builder = ImmutableDirectDownloadHandle.builder();
    if (json.url != null) {
      builder.url(json.url);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DirectDownloadHandle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DirectDownloadHandle instance
   */
  public static ImmutableDirectDownloadHandle copyOf(DirectDownloadHandle instance) {
    if (instance instanceof ImmutableDirectDownloadHandle) {
      return (ImmutableDirectDownloadHandle) instance;
    }
    return ImmutableDirectDownloadHandle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDirectDownloadHandle ImmutableDirectDownloadHandle}.
   * <pre>
   * ImmutableDirectDownloadHandle.builder()
   *    .url(java.net.URL) // required {@link DirectDownloadHandle#getUrl() url}
   *    .build();
   * </pre>
   * @return A new ImmutableDirectDownloadHandle builder
   */
  public static ImmutableDirectDownloadHandle.Builder builder() {
    return new ImmutableDirectDownloadHandle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDirectDownloadHandle ImmutableDirectDownloadHandle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private long initBits = 0x1L;

    private @Nullable URL url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DirectDownloadHandle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(DirectDownloadHandle instance) {
      Preconditions.checkNotNull(instance, "instance");
      url(instance.getUrl());
      return this;
    }

    /**
     * Initializes the value for the {@link DirectDownloadHandle#getUrl() url} attribute.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("url")
    @CanIgnoreReturnValue
    public final Builder url(URL url) {
      this.url = Preconditions.checkNotNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDirectDownloadHandle ImmutableDirectDownloadHandle}.
     * @return An immutable instance of DirectDownloadHandle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDirectDownloadHandle build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDirectDownloadHandle(url);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build DirectDownloadHandle, some of required attributes are not set " + attributes;
    }
  }
}
