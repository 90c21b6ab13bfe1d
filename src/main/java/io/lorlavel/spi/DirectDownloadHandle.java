package io.lorlavel.spi;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.net.URL;

/**
 * A URL that a file is downloaded from directly, without passing through the server.
 */
@JsonDeserialize(as = ImmutableDirectDownloadHandle.class)
public interface DirectDownloadHandle {
  URL getUrl();
}
