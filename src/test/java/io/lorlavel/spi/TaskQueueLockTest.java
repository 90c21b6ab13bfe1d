/*
 * Round-trips a task queue lock that holds a byte array through JSON, and checks that reading JSON
 * without a lock id fails.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class TaskQueueLockTest {
  @Test
  void roundTripsThroughJson() throws IOException {
    ImmutableTaskQueueLock lock = ImmutableTaskQueueLock.builder()
        .lockId("lock-1")
        .uniqueName("task-1")
        .data(new byte[] {4, 5})
        .build();
    TaskQueueLock read = Mappers.roundTrip(lock, TaskQueueLock.class);
    // The read copy holds its own byte array, so these assertions expect equals and hashCode to
    // compare the data by content.
    assertEquals(lock, read);
    assertEquals(lock.hashCode(), read.hashCode());
  }

  @Test
  void jsonWithoutLockIdFailsNamingIt() {
    JsonMappingException e = assertThrows(JsonMappingException.class,
        () -> Mappers.MAPPER.readValue("{\"uniqueName\":\"task-1\"}", TaskQueueLock.class));
    assertTrue(e.getMessage().contains("[lockId]"), e.getMessage());
  }
}
