package io.lorlavel.spi;

import java.net.URL;

/**
 * A URL that a file is uploaded to directly, without passing through the server.
 */
public interface DirectUploadHandle {
  URL getUrl();
}
