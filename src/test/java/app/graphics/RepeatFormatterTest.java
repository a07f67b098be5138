package app.graphics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** DIY dial element colours travel to and from the watch as RGB565. */
public class RepeatFormatterTest {

    @Test
    public void coloursConvertToAndFromTheWatchRgb565() {
        assertEquals(0xFFFF, RepeatFormatter.toUnsignedColor(0xFFFFFFFF));
        assertEquals(0xF800, RepeatFormatter.toUnsignedColor(0xFFFF0000));
        assertEquals(0x07E0, RepeatFormatter.toUnsignedColor(0xFF00FF00));
        assertEquals(0xFFFF0000, RepeatFormatter.toRgb(0xF800));
        assertEquals(0xFFFFFFFF, RepeatFormatter.toRgb(0xFFFF));
        int orange = 0xFFFE9100;
        assertEquals(RepeatFormatter.toUnsignedColor(orange),
                RepeatFormatter.toUnsignedColor(RepeatFormatter.toRgb((int) RepeatFormatter.toUnsignedColor(orange))));
    }
}
