/*
 * Checks the defaults of retry count and start time, a JSON round trip that keeps the configs
 * equal, and the message given when required attributes are missing. Two helpers share the setup:
 * one sets every required attribute except workflowName and lockId, and the other adds those two.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Optional;

import io.lorlavel.client.config.Config;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class TaskRequestTest {
  /**
   * Leaves workflowName and lockId unset so that the failure test can use it directly.
   */
  private static ImmutableTaskRequest.Builder withoutWorkflowNameAndLockId() {
    // A long and a float read back from JSON as an int and a double.
    ObjectNode params = JsonNodeFactory.instance.objectNode().put("retry", 3)
        .put("timeout", 30L).put("ratio", 0.1f);
    // The nested object gives the round-trip test a path to read back.
    params.putObject("sh").put("command", "echo hi");
    return ImmutableTaskRequest.builder()
        .siteId(1)
        .projectId(2)
        .taskId(3)
        .attemptId(4)
        .sessionId(5)
        .taskName("+daily+report")
        .timeZone(ZoneId.of("Asia/Tokyo"))
        .sessionUuid(UUID.fromString("1b4e28ba-2fa1-11d2-883f-0016d3cca427"))
        .sessionTime(Instant.parse("2026-12-01T00:00:00Z"))
        .createdAt(Instant.parse("2026-12-01T00:00:05Z"))
        .isCancelRequested(false)
        .localConfig(new Config(JsonNodeFactory.instance.objectNode().put("local", true)))
        .config(new Config(params))
        .lastStateParams(new Config(JsonNodeFactory.instance.objectNode()));
  }

  private static ImmutableTaskRequest.Builder required() {
    return withoutWorkflowNameAndLockId().workflowName("daily").lockId("lock-1");
  }

  @Test
  void unsetRetryCountAndStartedAtTakeTheDefaults() {
    TaskRequest request = required().build();
    // Neither value is set on the builder, so the expected values are the interface defaults, 0
    // and absent.
    assertEquals(0, request.getRetryCount());
    assertFalse(request.getStartedAt().isPresent());
  }

  @Test
  void roundTripsThroughJsonKeepingTheConfig() throws IOException {
    ImmutableTaskRequest request = required()
        .projectName("reports")
        .retryCount(2)
        .startedAt(Optional.of(Instant.parse("2026-12-01T00:01:00Z")))
        .build();
    TaskRequest read = Mappers.roundTrip(request, TaskRequest.class);
    // This holds although numbers change type. Config compares numbers by their JSON text, so a
    // long 30 read back as an int gives 30 on both sides, and 0.1f read back as a double gives 0.1
    // on both sides. Config hashes only field names, so the hashes agree too.
    assertEquals(request, read);
    assertEquals(2, read.getRetryCount());
    // path returns a missing node instead of null, so a lost key gives empty text and fails this
    // check rather than throwing.
    assertEquals("echo hi", read.getConfig().getObjectNode().path("sh").path("command").asText());
  }

  @Test
  void buildWithoutRequiredAttributesNamesThem() {
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> withoutWorkflowNameAndLockId().build());
    // One message names both missing attributes, with workflowName first.
    assertTrue(e.getMessage().endsWith("[workflowName, lockId]"), e.getMessage());
  }
}
