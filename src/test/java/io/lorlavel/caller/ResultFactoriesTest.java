/*
 * Calls Authenticator.Result.accept and reject from a package outside io.lorlavel.spi, and checks
 * which of the user, the secrets and the error message each result holds.
 */
package io.lorlavel.caller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

import io.lorlavel.spi.AuthenticatedUser;
import io.lorlavel.spi.Authenticator;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Makes results as an authenticator outside {@code io.lorlavel.spi} does.
 */
class ResultFactoriesTest {
  @Test
  void acceptAndRejectMakeResults() {
    AuthenticatedUser user = new AuthenticatedUser() {
    };
    Map<String, String> secrets = ImmutableMap.of("api_key", "s3cret");
    Supplier<Map<String, String>> supplier = () -> secrets;

    Authenticator.Result accepted = Authenticator.Result.accept(user, supplier);
    // assertSame checks that accept keeps the given user instance itself, not an equal copy.
    assertSame(user, accepted.getAuthenticatedUser().get());
    // The first get unwraps the Optional and the second calls the supplier for the map.
    assertEquals(secrets, accepted.getSecrets().get().get());
    assertFalse(accepted.getErrorMessage().isPresent());

    Authenticator.Result rejected = Authenticator.Result.reject("bad token");
    assertEquals("bad token", rejected.getErrorMessage().get());
    assertFalse(rejected.getAuthenticatedUser().isPresent());
    // A rejected result carries only its message.
    assertFalse(rejected.getSecrets().isPresent());
  }
}
