/*
 * Checks that withUrl on an upload handle returns a copy with the new URL while the original keeps
 * its first URL.
 */
package io.lorlavel.spi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;

import org.junit.jupiter.api.Test;

class DirectUploadHandleTest {
  @Test
  void withUrlCopiesAndLeavesTheOriginal() throws Exception {
    URL first = new URL("http://localhost:9000/upload/1");
    URL second = new URL("http://localhost:9000/upload/2");
    ImmutableDirectUploadHandle handle = ImmutableDirectUploadHandle.builder().url(first).build();
    ImmutableDirectUploadHandle copy = handle.withUrl(second);
    assertEquals(second, copy.getUrl());
    // The original is unchanged because the handle is immutable.
    assertEquals(first, handle.getUrl());
  }
}
