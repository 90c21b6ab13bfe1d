package io.lorlavel.spi;

/**
 * A user that an {@link Authenticator} accepted. The caller that authenticates hands in its own.
 */
public interface AuthenticatedUser {
}
