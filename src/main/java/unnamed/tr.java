/*
 * a tells whether an rg holds well-formed UTF-8. It decodes a copy of the bytes and answers false
 * when decoding fails.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * UTF-8 checks for byte strings.
 */
public final class tr {
   private tr() {
   }

   public static boolean a(final rg bytes) {
      try {
         // REPORT makes the decoder throw on bad input instead of replacing it, and that exception
         // is what turns bad bytes into false.
         StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes.c()));
         return true;
      } catch (CharacterCodingException e) {
         return false;
      }
   }
}
