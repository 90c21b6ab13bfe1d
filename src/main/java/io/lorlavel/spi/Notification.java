package io.lorlavel.spi;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.UUID;

/**
 * A message sent at a timestamp, with the optional site, project, workflow, session and task it
 * is about.
 */
@JsonDeserialize(as = ImmutableNotification.class)
public interface Notification {
  Instant getTimestamp();

  String getMessage();

  Optional<Integer> getSiteId();

  Optional<Integer> getProjectId();

  Optional<String> getProjectName();

  Optional<String> getWorkflowName();

  Optional<String> getRevision();

  Optional<Long> getAttemptId();

  Optional<Long> getSessionId();

  Optional<String> getTaskName();

  Optional<ZoneId> getTimeZone();

  Optional<UUID> getSessionUuid();

  Optional<OffsetDateTime> getSessionTime();

  Optional<Long> getWorkflowDefinitionId();
}
