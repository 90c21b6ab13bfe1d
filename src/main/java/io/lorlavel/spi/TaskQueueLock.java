package io.lorlavel.spi;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * A task of a task queue, locked under a lock id.
 */
@JsonDeserialize(as = ImmutableTaskQueueLock.class)
public interface TaskQueueLock extends TaskQueueData {
  /**
   * Lock ID string.
   */
  String getLockId();
}
