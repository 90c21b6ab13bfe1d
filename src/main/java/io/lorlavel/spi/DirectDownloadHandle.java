package io.lorlavel.spi;

import java.net.URL;

/**
 * A URL that a file is downloaded from directly, without passing through the server.
 */
public interface DirectDownloadHandle {
  URL getUrl();
}
