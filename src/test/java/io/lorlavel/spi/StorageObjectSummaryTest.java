/*
 * Round-trips a storage object summary through JSON, and checks that reading JSON without
 * lastModified fails.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.time.Instant;

import org.junit.jupiter.api.Test;

class StorageObjectSummaryTest {
  @Test
  void roundTripsThroughJson() throws IOException {
    // A content length of zero still counts as set.
    ImmutableStorageObjectSummary summary = ImmutableStorageObjectSummary.builder()
        .key("logs/daily.log.gz")
        .contentLength(0L)
        .lastModified(Instant.parse("2026-12-01T00:00:00Z"))
        .build();
    assertEquals(summary, Mappers.roundTrip(summary, StorageObjectSummary.class));
  }

  @Test
  void jsonWithoutLastModifiedFailsNamingIt() {
    JsonMappingException e = assertThrows(JsonMappingException.class,
        () -> Mappers.MAPPER.readValue("{\"key\":\"k\",\"contentLength\":1}", StorageObjectSummary.class));
    // The builder's missing-attribute message reaches the caller inside Jackson's exception, with
    // text around it, so the check uses contains rather than endsWith.
    assertTrue(e.getMessage().contains("[lastModified]"), e.getMessage());
  }
}
