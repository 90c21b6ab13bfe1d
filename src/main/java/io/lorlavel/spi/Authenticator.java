package io.lorlavel.spi;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import java.util.Map;

/**
 * Authenticates a request and hands back a {@link Result}.
 */
public interface Authenticator {
  /**
   * The outcome of an authentication: either an error message that rejects the request, or the
   * authenticated user that it is accepted for, with the secrets that user may read.
   */
  @JsonDeserialize(as = ImmutableResult.class)
  interface Result {
    Optional<String> getErrorMessage();

    Optional<Supplier<Map<String, String>>> getSecrets();

    Optional<AuthenticatedUser> getAuthenticatedUser();

    /**
     * @param user The user the request is accepted for
     * @param secrets The secrets that user may read
     * @return A result that accepts the request for the user
     */
    static Result accept(AuthenticatedUser user, Supplier<Map<String, String>> secrets) {
      return ImmutableResult.builder()
          .authenticatedUser(user)
          .secrets(secrets)
          .build();
    }

    /**
     * @param errorMessage Why the request is rejected
     * @return A result that rejects the request with the message
     */
    static Result reject(String errorMessage) {
      return ImmutableResult.builder()
          .errorMessage(errorMessage)
          .build();
    }

    /**
     * Checks that exactly one of errorMessage and authenticatedUser is present.
     * @throws IllegalStateException if both or neither are present
     */
    default void checkNull() {
      if (getErrorMessage().isPresent() == getAuthenticatedUser().isPresent()) {
        throw new IllegalStateException(
            "A result must have either an errorMessage or an authenticatedUser, not both or neither");
      }
    }
  }
}
