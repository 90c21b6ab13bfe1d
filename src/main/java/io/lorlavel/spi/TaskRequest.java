package io.lorlavel.spi;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;

import io.lorlavel.client.config.Config;

import java.time.Instant;
import java.time.ZoneId;
import java.util.UUID;

/**
 * A request to run one task of a session attempt, with the configs it runs with.
 */
@JsonDeserialize(as = ImmutableTaskRequest.class)
public interface TaskRequest {
  int getSiteId();

  int getProjectId();

  Optional<String> getProjectName();

  String getWorkflowName();

  Optional<Long> getWorkflowDefinitionId();

  Optional<String> getRevision();

  long getTaskId();

  long getAttemptId();

  long getSessionId();

  Optional<String> getRetryAttemptName();

  String getTaskName();

  String getLockId();

  ZoneId getTimeZone();

  UUID getSessionUuid();

  Instant getSessionTime();

  Instant getCreatedAt();

  boolean isCancelRequested();

  Config getLocalConfig();

  Config getConfig();

  Config getLastStateParams();

  /**
   * @return how many times the task was retried; 0 unless set
   */
  default int getRetryCount() {
    return 0;
  }

  /**
   * @return when the task started; absent unless set
   */
  default Optional<Instant> getStartedAt() {
    return Optional.absent();
  }
}
