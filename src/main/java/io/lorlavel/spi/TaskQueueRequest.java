package io.lorlavel.spi;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * A request to put a task into a task queue with a priority.
 */
@JsonDeserialize(as = ImmutableTaskQueueRequest.class)
public interface TaskQueueRequest extends TaskQueueData {
  /**
   * Task's priority.
   */
  int getPriority();
}
