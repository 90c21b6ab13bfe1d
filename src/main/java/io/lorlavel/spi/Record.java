package io.lorlavel.spi;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A key-value struct whose value is a JSON node of the given {@link ValueType}.
 */
public interface Record {
  String key();

  JsonNode value();

  ValueType valueType();
}
