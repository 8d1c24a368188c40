package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Md5UtilTest {

    @Test
    public void hashesUtf8ToLowercaseHexWithLeadingZerosKept() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
        // a byte below 0x10 keeps its leading zero: the digest of "a" starts with 0x0c
        assertEquals("0cc175b9c0f1b6a831c399e269772661", Md5Util.md5("a"));
        assertEquals(32, Md5Util.md5("密码123").length());
    }
}
