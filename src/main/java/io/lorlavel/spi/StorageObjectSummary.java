package io.lorlavel.spi;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.Instant;

/**
 * The key, content length and last-modified time of one object in a storage.
 */
@JsonDeserialize(as = ImmutableStorageObjectSummary.class)
public interface StorageObjectSummary {
  String getKey();

  long getContentLength();

  Instant getLastModified();
}
