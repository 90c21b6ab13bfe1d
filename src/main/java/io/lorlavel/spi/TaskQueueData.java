package io.lorlavel.spi;

import com.google.common.base.Optional;

/**
 * The unique name and data of a task in a task queue.
 */
public interface TaskQueueData {
  /**
   * Task's uniqueName string.
   */
  String getUniqueName();

  /**
   * Arbitrary data blob. This blob can be empty.
   */
  Optional<byte[]> getData();
}
