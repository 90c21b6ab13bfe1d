package io.lorlavel.spi;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;

import java.time.Instant;
import java.time.ZoneId;

/**
 * The attributes of a session that the names of its log files start with.
 */
@JsonDeserialize(as = ImmutableLogFilePrefix.class)
public interface LogFilePrefix {
  /**
   * Site id
   */
  int getSiteId();

  /**
   * Project id
   */
  int getProjectId();

  /**
   * Workflow name
   */
  String getWorkflowName();

  /**
   * Session time of the session
   */
  Instant getSessionTime();

  /**
   * Time zone of the session
   */
  ZoneId getTimeZone();

  /**
   * Retry attempt name of the session
   */
  Optional<String> getRetryAttemptName();

  /**
   * Created timestamp of the session
   */
  Instant getCreatedAt();
}
