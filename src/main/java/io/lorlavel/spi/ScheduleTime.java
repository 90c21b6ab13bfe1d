package io.lorlavel.spi;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.Instant;

/**
 * The time a scheduled session runs at, and the session time it runs for.
 */
@JsonDeserialize(as = ImmutableScheduleTime.class)
public interface ScheduleTime {
  Instant getRunTime();

  Instant getTime();
}
