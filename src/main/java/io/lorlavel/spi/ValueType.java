package io.lorlavel.spi;

/**
 * The kind of JSON value a {@link Record} holds.
 */
public enum ValueType {
  OBJECT,
  ARRAY,
  STRING,
  NUMBER,
  BOOLEAN,
  NULL
}
