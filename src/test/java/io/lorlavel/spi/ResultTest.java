/*
 * Checks that an ImmutableResult needs exactly one of an error message and an authenticated user,
 * the rule checkNull states. The rule is checked both when a result is built and when it is copied
 * with a with method.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ResultTest {
  private static final AuthenticatedUser USER = new AuthenticatedUser() {
  };

  @Test
  void needsExactlyOneOfErrorMessageAndAuthenticatedUser() {
    ImmutableResult rejected = ImmutableResult.builder().errorMessage("bad token").build();
    ImmutableResult accepted = ImmutableResult.builder().authenticatedUser(USER).build();
    assertThrows(IllegalStateException.class, () -> ImmutableResult.builder().build());
    assertThrows(IllegalStateException.class,
        () -> ImmutableResult.builder().errorMessage("bad token").authenticatedUser(USER).build());
    // Adding a user to a rejected result, or a message to an accepted one, would leave it holding
    // both, so each call throws.
    assertThrows(IllegalStateException.class, () -> rejected.withAuthenticatedUser(USER));
    assertThrows(IllegalStateException.class, () -> accepted.withErrorMessage("bad token"));
  }
}
