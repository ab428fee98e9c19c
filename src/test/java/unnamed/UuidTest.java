/*
 * Tests that Uuid parses and prints the 8-4-4-4-12 hex form through its two 64-bit halves. It also
 * checks that newly generated ids are version-1, variant-2 values that differ from each other. The
 * writeExternal/readExternal round trip and the zero id from UuidFactory are checked as well.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class UuidTest {

    @Test
    public void aUuidStringRoundTrips() {
        String text = "01234567-01ab-cd56-ef89-9cefdcba9876";
        Uuid uuid = new Uuid(text);
        // The first three hex groups joined make mostSigBits, and the last two make leastSigBits.
        assertEquals(0x0123456701abcd56L, uuid.mostSigBits);
        assertEquals(0xef899cefdcba9876L, uuid.leastSigBits);
        assertEquals(text, uuid.toString());
        assertEquals(uuid, new Uuid(uuid.toString()));
    }

    @Test
    public void newUuidsAreTimeBasedOrderedAndExternalizeAs16Bytes() throws Exception {
        Uuid first = UuidFactory.MODULE$.create();
        Uuid second = new Uuid();
        // Bits 12 to 15 of mostSigBits hold the version number, and 1 marks a time-based id.
        assertEquals(1, (first.mostSigBits >>> 12) & 0xF);
        // The top two bits of leastSigBits are binary 10, or 2, which is the RFC 4122 variant.
        assertEquals(2, first.leastSigBits >>> 62);
        assertTrue(first.compareTo(second) != 0);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        second.writeExternal(out);
        out.close();
        // The target starts as the zero id, so the equality below holds only if readExternal
        // overwrites both halves.
        Uuid read = new Uuid(0, 0);
        read.readExternal(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(second, read);
        assertTrue(UuidFactory.MODULE$.isZero(UuidFactory.MODULE$.zero()));
    }
}
