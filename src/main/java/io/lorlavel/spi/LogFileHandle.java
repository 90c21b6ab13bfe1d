package io.lorlavel.spi;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;

import java.time.Instant;

/**
 * A log file written by an agent for a task, with an optional direct download URL.
 */
@JsonDeserialize(as = ImmutableLogFileHandle.class)
public interface LogFileHandle {
  String getFileName();

  long getFileSize();

  String getTaskName();

  Instant getFirstLogTime();

  String getAgentId();

  Optional<DirectDownloadHandle> getDirect();
}
