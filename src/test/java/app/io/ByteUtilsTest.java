package app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import util.BindCodeUtils;
import util.ByteCodec;

/** The byte and bit helpers both sides of the protocol rest on, on known values. */
public class ByteUtilsTest {

    @Test
    public void crc8IsPolynomial07FromInitAndChains() {
        byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
        assertEquals((byte) 0xF4, ByteUtils.crc8((byte) 0, check));
        byte first = ByteUtils.crc8((byte) 0, "1234".getBytes(StandardCharsets.US_ASCII));
        assertEquals((byte) 0xF4, ByteUtils.crc8(first, "56789".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void bitsAndBigEndianValues() {
        assertTrue(ByteUtils.getBit((byte) 0x80, 7));
        assertFalse(ByteUtils.getBit((byte) 0x80, 0));
        assertEquals((byte) 0x81, ByteUtils.setBit((byte) 0x80, 0));
        assertEquals((byte) 0x01, ByteUtils.clearBit((byte) 0x81, 7));
        assertEquals(1, ByteUtils.extractBits((byte) 0x81, 1, 8));
        assertArrayEquals(new byte[]{0x01, 0x23, 0x45}, BindCodeUtils.intToBytes(0x012345, 3));
        assertEquals(0xFF01, ByteCodec.toInt((byte) 0xFF, (byte) 0x01));
        assertEquals((byte) 0x85, BindCodeUtils.toTemperatureByte(-5));
        // 截断不拆开多字节字符
        assertEquals("a", new String(ByteUtils.encodeText("a中b", 3), StandardCharsets.UTF_8));
    }
}
