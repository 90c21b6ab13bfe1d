/*
 * Round-trips a log file prefix through JSON, first with the optional retry attempt name absent
 * and then with it present.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;

class LogFilePrefixTest {
  @Test
  void roundTripsWithAndWithoutRetryAttemptName() throws IOException {
    ImmutableLogFilePrefix prefix = ImmutableLogFilePrefix.builder()
        .siteId(1)
        .projectId(2)
        .workflowName("daily")
        .sessionTime(Instant.parse("2026-12-01T00:00:00Z"))
        .timeZone(ZoneId.of("Asia/Tokyo"))
        .createdAt(Instant.parse("2026-12-01T00:00:05Z"))
        .build();
    assertEquals(prefix, Mappers.roundTrip(prefix, LogFilePrefix.class));
    // withRetryAttemptName gives a copy that has the name set, while the first prefix keeps it
    // absent.
    ImmutableLogFilePrefix retried = prefix.withRetryAttemptName("retry-1");
    assertEquals(retried, Mappers.roundTrip(retried, LogFilePrefix.class));
  }
}
