/*
 * Returns the MD5 digest of a string's UTF-8 bytes as lowercase hexadecimal, two digits per byte,
 * which gives 32 characters when hashing succeeds.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String md5(String input) {
        MessageDigest mdInst = null;
        try {
            mdInst = MessageDigest.getInstance("MD5");
            mdInst.reset();
            mdInst.update(input.getBytes("UTF-8"));
        }
        catch (NoSuchAlgorithmException e) {
            LogUtils2.log(new Object[]{"Exception", "NoSuchAlgorithmException caught!"});
            // A missing MD5 algorithm ends the process instead of returning a value.
            System.exit(-1);
        }
        catch (UnsupportedEncodingException e) {
            LogUtils2.log(new Object[] { "Exception:", e.toString() });
        }
        byte[] digest = mdInst.digest();
        StringBuffer re = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // toHexString drops leading zeros, so single-digit values are padded: byte 0x0A yields
            // a, which becomes 0a.
            if (Integer.toHexString(0xFF & digest[i]).length() == 1) {
                re.append("0").append(Integer.toHexString(0xFF & digest[i]));
            }
            else {
                re.append(Integer.toHexString(0xFF & digest[i]));
            }
        }
        return re.toString();
    }


}
