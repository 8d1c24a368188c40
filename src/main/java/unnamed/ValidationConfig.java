package unnamed;

/**
 * Password rules read by PasswordValidator: 8 to 16 characters; no run of 4 along a keyboard row
 * (commonWords) or diagonal (forbiddenWords), no 4 ascending or descending letters or digits, no
 * 4 equal characters. Checks ignore case, since mode is not "enable".
 */
public class ValidationConfig {

    public static final String mode = "";

    /**
     * The numbers are held as strings, so readers parse them.
     */
    public static final String minLength = "8";

    public static final String maxLength = "16";

    public static final String specialChars = "~`!@#$%^&*()-_=+[]{}\\|;:'\",.<>/?";

    /**
     * Runs of commonWordLength characters are taken along each row. For example, "1234567890-="
     * has 12 characters, giving 9 runs; "\\" counts as one character.
     */
    public static final String[] commonWords = {"1234567890-=", "qwertyuiop[]\\", "asdfghjkl;'", "zxcvbnm,./"};

    public static final String commonWordLength = "4";

    /**
     * Each entry is exactly forbiddenWordLength (4) characters.
     */
    public static final String[] forbiddenWords = {"1qaz", "2wsx", "3edc", "4rfv", "5tgb", "6yhn", "7ujm", "8ik,", "9ol.", "0p;/",
            "4esz", "5rdx", "6tfc", "7ygv", "8uhb", "9ijn", "0okm", "-pl,", "=[;."};

    public static final String forbiddenWordLength = "4";

    public static final String sequenceLength = "4";

    public static final String repeatLength = "4";
}
