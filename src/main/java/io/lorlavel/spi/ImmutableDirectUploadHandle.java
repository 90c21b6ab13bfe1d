package io.lorlavel.spi;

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
 * Immutable implementation of {@link DirectUploadHandle}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDirectUploadHandle.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableDirectUploadHandle implements DirectUploadHandle {
  private final URL url;

  private ImmutableDirectUploadHandle(URL url) {
    this.url = url;
  }

  @Override
  public URL getUrl() {
    return url;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DirectUploadHandle#getUrl() url} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDirectUploadHandle withUrl(URL value) {
    if (this.url == value) return this;
    URL newValue = Preconditions.checkNotNull(value, "url");
    return new ImmutableDirectUploadHandle(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDirectUploadHandle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDirectUploadHandle
        && equalTo((ImmutableDirectUploadHandle) another);
  }

  private boolean equalTo(ImmutableDirectUploadHandle another) {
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
   * Prints the immutable value {@code DirectUploadHandle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DirectUploadHandle")
        .omitNullValues()
        .add("url", url)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DirectUploadHandle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DirectUploadHandle instance
   */
  public static ImmutableDirectUploadHandle copyOf(DirectUploadHandle instance) {
    if (instance instanceof ImmutableDirectUploadHandle) {
      return (ImmutableDirectUploadHandle) instance;
    }
    return ImmutableDirectUploadHandle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDirectUploadHandle ImmutableDirectUploadHandle}.
   * <pre>
   * ImmutableDirectUploadHandle.builder()
   *    .url(java.net.URL) // required {@link DirectUploadHandle#getUrl() url}
   *    .build();
   * </pre>
   * @return A new ImmutableDirectUploadHandle builder
   */
  public static ImmutableDirectUploadHandle.Builder builder() {
    return new ImmutableDirectUploadHandle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDirectUploadHandle ImmutableDirectUploadHandle}.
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
     * Fill a builder with attribute values from the provided {@code DirectUploadHandle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(DirectUploadHandle instance) {
      Preconditions.checkNotNull(instance, "instance");
      url(instance.getUrl());
      return this;
    }

    /**
     * Initializes the value for the {@link DirectUploadHandle#getUrl() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder url(URL url) {
      this.url = Preconditions.checkNotNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDirectUploadHandle ImmutableDirectUploadHandle}.
     * @return An immutable instance of DirectUploadHandle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDirectUploadHandle build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDirectUploadHandle(url);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build DirectUploadHandle, some of required attributes are not set " + attributes;
    }
  }
}
