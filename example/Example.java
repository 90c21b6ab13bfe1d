/*
 * Builds a TaskRequest whose config holds one nested shell command, writes it to JSON, reads the
 * text back as the TaskRequest interface and prints the JSON and whether the two requests are
 * equal. Reading into the interface works through its JsonDeserialize annotation, which names
 * ImmutableTaskRequest as the class to build.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import io.lorlavel.client.config.Config;
import io.lorlavel.spi.ImmutableTaskRequest;
import io.lorlavel.spi.TaskRequest;

import java.time.Instant;
import java.time.ZoneId;
import java.util.UUID;

/**
 * Builds a task request, writes it to JSON, reads it back and prints whether the two are equal.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    // The Guava module lets the mapper handle the Optional attributes, and the Java time module
    // handles the Instant and ZoneId attributes.
    ObjectMapper mapper = new ObjectMapper()
        .registerModule(new GuavaModule())
        .registerModule(new JavaTimeModule());

    ObjectNode params = JsonNodeFactory.instance.objectNode();
    params.putObject("sh").put("command", "echo hello");

    TaskRequest request = ImmutableTaskRequest.builder()
        .siteId(1)
        .projectId(2)
        .workflowName("daily")
        .taskId(3)
        .attemptId(4)
        .sessionId(5)
        .taskName("+daily+hello")
        .lockId("lock-1")
        .timeZone(ZoneId.of("UTC"))
        .sessionUuid(UUID.fromString("1b4e28ba-2fa1-11d2-883f-0016d3cca427"))
        .sessionTime(Instant.parse("2026-12-01T00:00:00Z"))
        .createdAt(Instant.parse("2026-12-01T00:00:05Z"))
        .isCancelRequested(false)
        .localConfig(new Config(JsonNodeFactory.instance.objectNode()))
        .config(new Config(params))
        .lastStateParams(new Config(JsonNodeFactory.instance.objectNode()))
        .build();

    String json = mapper.writeValueAsString(request);
    TaskRequest read = mapper.readValue(json, TaskRequest.class);
    System.out.println(json);
    // Prints true when the read-back request equals the original.
    System.out.println(request.equals(read));
  }
}
