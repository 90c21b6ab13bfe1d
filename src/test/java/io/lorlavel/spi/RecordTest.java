/*
 * Checks that the record builder copies an existing record into an equal one, and that building
 * without a value type fails.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import org.junit.jupiter.api.Test;

class RecordTest {
  @Test
  void buildsAndCopies() {
    ImmutableRecord record = ImmutableRecord.builder()
        .key("count")
        .value(JsonNodeFactory.instance.numberNode(3))
        .valueType(ValueType.NUMBER)
        .build();
    // from copies the key, the value and the value type, so the copy must equal the source.
    assertEquals(record, ImmutableRecord.builder().from(record).build());
  }

  @Test
  void buildWithoutValueTypeFailsNamingIt() {
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> ImmutableRecord.builder().key("k").value(JsonNodeFactory.instance.nullNode()).build());
    // The message ends with the missing attributes in brackets, here only valueType.
    assertTrue(e.getMessage().endsWith("[valueType]"), e.getMessage());
  }
}
