/*
 * Round-trips a log file handle through JSON, read back as the LogFileHandle interface, once with
 * the optional direct download handle absent and once with it set.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.URL;
import java.time.Instant;

import org.junit.jupiter.api.Test;

class LogFileHandleTest {
  private static final ImmutableLogFileHandle HANDLE = ImmutableLogFileHandle.builder()
      .fileName("daily.log.gz")
      .fileSize(1024L)
      .taskName("+daily+report")
      .firstLogTime(Instant.parse("2026-12-01T00:00:00Z"))
      .agentId("agent-1")
      .build();

  @Test
  void roundTripsWithoutDirectHandle() throws IOException {
    assertEquals(HANDLE, Mappers.roundTrip(HANDLE, LogFileHandle.class));
  }

  @Test
  void roundTripsWithDirectDownloadHandle() throws IOException {
    URL url = new URL("http://localhost:9000/logs/daily.log.gz");
    // withDirect returns a copy of the shared HANDLE with the direct handle set.
    ImmutableLogFileHandle handle = HANDLE.withDirect(ImmutableDirectDownloadHandle.builder().url(url).build());
    LogFileHandle read = Mappers.roundTrip(handle, LogFileHandle.class);
    assertEquals(handle, read);
    // The nested handle is read back through ImmutableDirectDownloadHandle.fromJson, whose builder
    // needs the url.
    assertEquals(url, read.getDirect().get().getUrl());
  }
}
