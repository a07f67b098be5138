package app.io;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Login and registration send md5(password); both must give the same lower-case hex digest.
 */
public class Md5UtilTest {

    @Test
    public void passwordDigestIsLowerCaseHex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5Util.md5("123456"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Util.md5(""));
    }
}
