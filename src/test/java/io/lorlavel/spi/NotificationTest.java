/*
 * Round-trips two notifications through JSON. One has only the required timestamp and message, and
 * the other has every optional field set. The test also checks that the optional fields are
 * written under snake_case names.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class NotificationTest {
  private static final ImmutableNotification MINIMAL = ImmutableNotification.builder()
      .timestamp(Instant.parse("2026-12-01T00:00:00Z"))
      .message("workflow failed")
      .build();

  @Test
  void roundTripsWithOnlyTimestampAndMessage() throws IOException {
    assertEquals(MINIMAL, Mappers.roundTrip(MINIMAL, Notification.class));
  }

  @Test
  void writesSnakeCaseNamesAndRoundTripsWithOptionalFields() throws IOException {
    // from(MINIMAL) copies the timestamp and message, so only the optional fields are set here.
    ImmutableNotification notification = ImmutableNotification.builder()
        .from(MINIMAL)
        .siteId(1)
        .projectId(2)
        .projectName("reports")
        .workflowName("daily")
        .revision("r1")
        .attemptId(3L)
        .sessionId(4L)
        .taskName("+daily+report")
        .timeZone(ZoneId.of("Asia/Tokyo"))
        .sessionUuid(UUID.fromString("1b4e28ba-2fa1-11d2-883f-0016d3cca427"))
        .sessionTime(OffsetDateTime.of(2026, 12, 1, 0, 0, 0, 0, ZoneOffset.UTC))
        .workflowDefinitionId(5L)
        .build();
    // valueToTree gives the JSON as a tree, so the field names can be checked without parsing
    // text.
    JsonNode json = Mappers.MAPPER.valueToTree(notification);
    // The zone is written as timezone, one word, not time_zone.
    for (String name : new String[] {"site_id", "project_id", "project_name", "workflow_name",
        "attempt_id", "session_id", "task_name", "timezone", "session_uuid", "session_time",
        "workflow_definition_id"}) {
      // hasNonNull is false for a field that is missing or JSON null, and the name is passed as
      // the failure message.
      assertTrue(json.hasNonNull(name), name);
    }
    assertEquals(notification, Mappers.roundTrip(notification, Notification.class));
  }
}
