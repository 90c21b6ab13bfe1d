package io.lorlavel.spi;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;

/**
 * The object mapper a caller uses with these values, and a JSON round trip through it.
 */
final class Mappers {
  static final ObjectMapper MAPPER = new ObjectMapper()
      .registerModule(new GuavaModule())
      .registerModule(new JavaTimeModule());

  private Mappers() {
  }

  static <T> T roundTrip(Object value, Class<T> type) throws IOException {
    return MAPPER.readValue(MAPPER.writeValueAsString(value), type);
  }
}
