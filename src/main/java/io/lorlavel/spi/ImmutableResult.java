package io.lorlavel.spi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableResult
    implements Authenticator.Result {
  private final Optional<String> errorMessage;
  private final Optional<Supplier<Map<String, String>>> secrets;
  private final Optional<AuthenticatedUser> authenticatedUser;

  private ImmutableResult(
      Optional<String> errorMessage,
      Optional<Supplier<Map<String, String>>> secrets,
      Optional<AuthenticatedUser> authenticatedUser) {
    this.errorMessage = errorMessage;
    this.secrets = secrets;
    this.authenticatedUser = authenticatedUser;
  }

  /**
   * @return the value of {@code errorMessage} attribute
   */
  @Override
  @JsonProperty("errorMessage")
  public Optional<String> getErrorMessage() {
    return errorMessage;
  }

  /**
   * @return the value of {@code secrets} attribute
   */
  @Override
  @JsonProperty("secrets")
  public Optional<Supplier<Map<String, String>>> getSecrets() {
    return secrets;
  }

  /**
   * @return the value of {@code authenticatedUser} attribute
   */
  @Override
  @JsonProperty("authenticatedUser")
  public Optional<AuthenticatedUser> getAuthenticatedUser() {
    return authenticatedUser;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authenticator.Result#getErrorMessage() errorMessage} attribute.
   * An equality check (equals) is used to determine whether to return {@code this} value or a new copy with modified value.
   * @param value A new value for errorMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResult withErrorMessage(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.errorMessage.equals(newValue)) return this;
    return validate(new ImmutableResult(newValue, this.secrets, this.authenticatedUser));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Authenticator.Result#getErrorMessage() errorMessage} attribute.
   * An equality check (equals) is used to prevent copying of the same value by returning {@code this}.
   * @param optional The value for errorMessage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResult withErrorMessage(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "errorMessage");
    if (this.errorMessage.equals(value)) return this;
    return validate(new ImmutableResult(value, this.secrets, this.authenticatedUser));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authenticator.Result#getSecrets() secrets} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secrets
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResult withSecrets(Supplier<Map<String, String>> value) {
    Optional<Supplier<Map<String, String>>> newValue = Optional.of(value);
    if (this.secrets.isPresent() && this.secrets.get() == value) return this;
    return validate(new ImmutableResult(this.errorMessage, newValue, this.authenticatedUser));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Authenticator.Result#getSecrets() secrets} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional The value for secrets
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResult withSecrets(Optional<Supplier<Map<String, String>>> optional) {
    Optional<Supplier<Map<String, String>>> value = Preconditions.checkNotNull(optional, "secrets");
    if (!this.secrets.isPresent() && !value.isPresent()) return this;
    if (this.secrets.isPresent() && value.isPresent() && this.secrets.get() == value.get()) return this;
    return validate(new ImmutableResult(this.errorMessage, value, this.authenticatedUser));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Authenticator.Result#getAuthenticatedUser() authenticatedUser} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for authenticatedUser
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResult withAuthenticatedUser(AuthenticatedUser value) {
    Optional<AuthenticatedUser> newValue = Optional.of(value);
    if (this.authenticatedUser.isPresent() && this.authenticatedUser.get() == value) return this;
    return validate(new ImmutableResult(this.errorMessage, this.secrets, newValue));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Authenticator.Result#getAuthenticatedUser() authenticatedUser} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional The value for authenticatedUser
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResult withAuthenticatedUser(Optional<AuthenticatedUser> optional) {
    Optional<AuthenticatedUser> value = Preconditions.checkNotNull(optional, "authenticatedUser");
    if (!this.authenticatedUser.isPresent() && !value.isPresent()) return this;
    if (this.authenticatedUser.isPresent() && value.isPresent() && this.authenticatedUser.get() == value.get()) return this;
    return validate(new ImmutableResult(this.errorMessage, this.secrets, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResult
        && equalTo((ImmutableResult) another);
  }

  private boolean equalTo(ImmutableResult another) {
    return errorMessage.equals(another.errorMessage)
        && secrets.equals(another.secrets)
        && authenticatedUser.equals(another.authenticatedUser);
  }

  /**
   * Computes a hash code from attributes: {@code errorMessage}, {@code secrets}, {@code authenticatedUser}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + errorMessage.hashCode();
    h = h * 17 + secrets.hashCode();
    h = h * 17 + authenticatedUser.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Result} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Result")
        .omitNullValues()
        .add("errorMessage", errorMessage.orNull())
        .add("secrets", secrets.orNull())
        .add("authenticatedUser", authenticatedUser.orNull())
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements Authenticator.Result {
    Optional<String> errorMessage = Optional.absent();
    Optional<Supplier<Map<String, String>>> secrets = Optional.absent();
    Optional<AuthenticatedUser> authenticatedUser = Optional.absent();
    @JsonProperty("errorMessage")
    public void setErrorMessage(Optional<String> errorMessage) {
      this.errorMessage = errorMessage;
    }
    @JsonProperty("secrets")
    public void setSecrets(Optional<Supplier<Map<String, String>>> secrets) {
      this.secrets = secrets;
    }
    @JsonProperty("authenticatedUser")
    public void setAuthenticatedUser(Optional<AuthenticatedUser> authenticatedUser) {
      this.authenticatedUser = authenticatedUser;
    }
    @Override
    public Optional<String> getErrorMessage() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Supplier<Map<String, String>>> getSecrets() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<AuthenticatedUser> getAuthenticatedUser() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableResult fromJson(Json json) {
    Builder builder = ImmutableResult.builder();
    if (json.errorMessage != null) {
      builder.errorMessage(json.errorMessage);
    }
    if (json.secrets != null) {
      builder.secrets(json.secrets);
    }
    if (json.authenticatedUser != null) {
      builder.authenticatedUser(json.authenticatedUser);
    }
    return builder.build();
  }

  private static ImmutableResult validate(ImmutableResult instance) {
    instance.checkNull();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link Authenticator.Result} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Result instance
   */
  public static ImmutableResult copyOf(Authenticator.Result instance) {
    if (instance instanceof ImmutableResult) {
      return (ImmutableResult) instance;
    }
    return ImmutableResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResult ImmutableResult}.
   * @return A new ImmutableResult builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResult ImmutableResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  static final class Builder {
    private Optional<String> errorMessage = Optional.absent();
    private Optional<Supplier<Map<String, String>>> secrets = Optional.absent();
    private Optional<AuthenticatedUser> authenticatedUser = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Result} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(Authenticator.Result instance) {
      Preconditions.checkNotNull(instance, "instance");
      Optional<String> errorMessageOptional = instance.getErrorMessage();
      if (errorMessageOptional.isPresent()) {
        errorMessage(errorMessageOptional);
      }
      Optional<Supplier<Map<String, String>>> secretsOptional = instance.getSecrets();
      if (secretsOptional.isPresent()) {
        secrets(secretsOptional);
      }
      Optional<AuthenticatedUser> authenticatedUserOptional = instance.getAuthenticatedUser();
      if (authenticatedUserOptional.isPresent()) {
        authenticatedUser(authenticatedUserOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Authenticator.Result#getErrorMessage() errorMessage} attribute.
     * @param errorMessage The value for errorMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder errorMessage(String errorMessage) {
      this.errorMessage = Optional.of(errorMessage);
      return this;
    }

    /**
     * Initializes the optional value {@link Authenticator.Result#getErrorMessage() errorMessage} to errorMessage.
     * @param errorMessage The value for errorMessage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("errorMessage")
    @CanIgnoreReturnValue
    public final Builder errorMessage(Optional<String> errorMessage) {
      this.errorMessage = Preconditions.checkNotNull(errorMessage, "errorMessage");
      return this;
    }

    /**
     * Initializes the value for the {@link Authenticator.Result#getSecrets() secrets} attribute.
     * @param secrets The value for secrets 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder secrets(Supplier<Map<String, String>> secrets) {
      this.secrets = Optional.of(secrets);
      return this;
    }

    /**
     * Initializes the optional value {@link Authenticator.Result#getSecrets() secrets} to secrets.
     * @param secrets The value for secrets
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secrets")
    @CanIgnoreReturnValue
    public final Builder secrets(Optional<Supplier<Map<String, String>>> secrets) {
      this.secrets = Preconditions.checkNotNull(secrets, "secrets");
      return this;
    }

    /**
     * Initializes the value for the {@link Authenticator.Result#getAuthenticatedUser() authenticatedUser} attribute.
     * @param authenticatedUser The value for authenticatedUser 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder authenticatedUser(AuthenticatedUser authenticatedUser) {
      this.authenticatedUser = Optional.of(authenticatedUser);
      return this;
    }

    /**
     * Initializes the optional value {@link Authenticator.Result#getAuthenticatedUser() authenticatedUser} to authenticatedUser.
     * @param authenticatedUser The value for authenticatedUser
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("authenticatedUser")
    @CanIgnoreReturnValue
    public final Builder authenticatedUser(Optional<AuthenticatedUser> authenticatedUser) {
      this.authenticatedUser = Preconditions.checkNotNull(authenticatedUser, "authenticatedUser");
      return this;
    }

    /**
     * Builds a new {@link ImmutableResult ImmutableResult}.
     * @return An immutable instance of Result
     */
    public ImmutableResult build() {
      return ImmutableResult.validate(new ImmutableResult(errorMessage, secrets, authenticatedUser));
    }
  }
}
