package io.lorlavel.client.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Comparator;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The parameters of a task, held as a JSON object.
 * It reads from and writes to JSON as that object, and is equal to a config that holds an equal one,
 * where numbers are equal when their JSON text is, so a long that reads back as an int still matches.
 */
@ParametersAreNonnullByDefault
public final class Config {
  private static final Comparator<JsonNode> NUMBERS_BY_TEXT = (a, b) ->
      a.equals(b) || a.isNumber() && b.isNumber() && a.asText().equals(b.asText()) ? 0 : 1;

  private final ObjectNode object;

  /**
   * @param object The JSON object holding the parameters
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public Config(ObjectNode object) {
    this.object = Preconditions.checkNotNull(object, "object");
  }

  /**
   * @return The JSON object holding the parameters
   */
  @JsonValue
  public ObjectNode getObjectNode() {
    return object;
  }

  @Override
  public boolean equals(@Nullable Object another) {
    return another instanceof Config && object.equals(NUMBERS_BY_TEXT, ((Config) another).object);
  }

  /**
   * @return A hash of the field names alone, as equal configs may hold numbers of different types
   */
  @Override
  public int hashCode() {
    return ImmutableSet.copyOf(object.fieldNames()).hashCode();
  }

  /**
   * @return The parameters as JSON text
   */
  @Override
  public String toString() {
    return object.toString();
  }
}
