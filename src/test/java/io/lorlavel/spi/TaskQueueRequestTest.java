/*
 * Checks two things about queue requests. A builder filled from plain TaskQueueData still needs a
 * priority, and a request with a negative priority and signed bytes round-trips through JSON.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class TaskQueueRequestTest {
  @Test
  void fromTaskQueueDataFillsNameAndDataButStillNeedsPriority() {
    TaskQueueData queued = new TaskQueueData() {
      @Override
      public String getUniqueName() {
        return "task-1";
      }

      @Override
      public Optional<byte[]> getData() {
        return Optional.of(new byte[] {1, 2, 3});
      }
    };
    ImmutableTaskQueueRequest.Builder builder = ImmutableTaskQueueRequest.builder().from(queued);
    // from copies the unique name and the data, but priority is not part of TaskQueueData, so
    // build fails and names it.
    IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
    assertTrue(e.getMessage().endsWith("[priority]"), e.getMessage());

    // The same builder is reused, and a priority of zero counts as set.
    ImmutableTaskQueueRequest request = builder.priority(0).build();
    assertEquals("task-1", request.getUniqueName());
    assertArrayEquals(new byte[] {1, 2, 3}, request.getData().get());
  }

  @Test
  void roundTripsThroughJson() throws IOException {
    ImmutableTaskQueueRequest request = ImmutableTaskQueueRequest.builder()
        .priority(-2)
        .uniqueName("task-1")
        .data(new byte[] {0, 7, -1})
        .build();
    assertEquals(request, Mappers.roundTrip(request, TaskQueueRequest.class));
  }
}
