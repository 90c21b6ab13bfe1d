/*
 * Round-trips a schedule time, whose run time is later than its session time, through JSON and
 * checks that the result equals the original.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.time.Instant;

import org.junit.jupiter.api.Test;

class ScheduleTimeTest {
  @Test
  void roundTripsThroughJson() throws IOException {
    ImmutableScheduleTime time = ImmutableScheduleTime.builder()
        .runTime(Instant.parse("2026-12-01T00:00:10Z"))
        .time(Instant.parse("2026-12-01T00:00:00Z"))
        .build();
    assertEquals(time, Mappers.roundTrip(time, ScheduleTime.class));
  }
}
