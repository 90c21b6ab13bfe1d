package io.lorlavel.client.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The parameters of a task, held as a JSON object.
 * It reads from and writes to JSON as that object, and is equal to a config that holds an equal one.
 */
@ParametersAreNonnullByDefault
public final class Config {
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
    return another instanceof Config && object.equals(((Config) another).object);
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  /**
   * @return The parameters as JSON text
   */
  @Override
  public String toString() {
    return object.toString();
  }
}
