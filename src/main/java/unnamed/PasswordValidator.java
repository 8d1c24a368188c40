/*
 * Checks a password against the rules in ValidationConfig: length bounds, presence of digits,
 * letters and listed special characters, and fixed-length windows. A window fails when it matches
 * a common or forbidden word, a run of consecutive code points, or a run of repeated characters.
 * Lengths are read from decimal strings, so a value that Integer.parseInt rejects throws
 * NumberFormatException. Setting mode to enable makes the word and sequence checks case-sensitive.
 * Each method checks one rule and does not depend on the others.
 */
package unnamed;

public class PasswordValidator {

    public static boolean isLengthValid(String password) {

        // An empty maxLength disables the upper bound. With a minimum of 6 and a maximum of 16,
        // lengths 6 through 16 pass.
        return "".equals(ValidationConfig.maxLength) ? password.length() >= Integer.parseInt(ValidationConfig.minLength) : (password
                .length() >= Integer.parseInt(ValidationConfig.minLength) && password.length() <= Integer
                .parseInt(ValidationConfig.maxLength));
    }

    /**
     * Returns 1 when at least one character is a digit and 0 otherwise, including for an empty
     * password; hasLetter works the same way for letters.
     */
    public static int hasDigit(String password) {
        int count = 0;
        char[] chars = password.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isDigit(chars[i])) {
                count++;
            }
        }
        if (count < 1) {
            return 0;
        } else {
            return 1;
        }
    }

    public static int hasLetter(String password) {
        int count = 0;
        char[] chars = password.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isLetter(chars[i])) {
                count++;
            }
        }
        if (count < 1) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Counts characters that appear in ValidationConfig.specialChars, returning 1 when any is
     * found and 0 otherwise.
     */
    public static int hasSpecialChar(String password) {
        int count = 0;
        char[] chars = password.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (ValidationConfig.specialChars.indexOf(chars[i]) != -1) {
                count++;
            }
        }
        if (count < 1) {
            return 0;
        } else {
            return 1;
        }
    }

    public static boolean containsCommonWord(String password) {
    /*
     * 从密码字符串的第1位开始，截取指定长度的字符串，放到数组正序、逆序、及正逆序都不分大小写的比较。如果相同则返回true，表示存在。
     * 若从password最后位数都没有比较完则返回false。
     */
        String _password = new String(password).toLowerCase();
        // Slides a window of commonWordLength characters over the password, so a password shorter
        // than the window is never matched and the method returns false.
        int _length = _password.length();
        int _pLength = ValidationConfig.commonWords.length;
        int _charLength = Integer.parseInt(ValidationConfig.commonWordLength);
        // With a window of 3 and a word qwerty, Xqwe1 matches through qwe in the default mode, and
        // 1ewq matches through ewq in the reversed word.
        for (int i = 0; i + _charLength <= _length; i++) {
            String tempS = _password.substring(i, i + _charLength);
            String dh_tempS = password.substring(i, i + _charLength);
            for (int j = 0; j < _pLength; j++) {
                String tempP = ValidationConfig.commonWords[j];
                String tempR = new StringBuffer(ValidationConfig.commonWords[j]).reverse().toString();
                // In enable mode the original-case window must appear in the word as stored, in
                // its uppercase form, or in either reversal. In any other mode the lowercased
                // window is searched in the stored word and its reversal.
                if ("enable".equals(ValidationConfig.mode)) {
                    String tempP_S = ValidationConfig.commonWords[j].toUpperCase();
                    if (tempP.indexOf(dh_tempS) != -1 || tempP_S.indexOf(dh_tempS) != -1) {
                        return true;
                    }
                    String tempR_S = new StringBuffer(tempP_S).reverse().toString();
                    if (tempR.indexOf(dh_tempS) != -1 || tempR_S.indexOf(dh_tempS) != -1) {
                        return true;
                    }
                } else {
                    if (tempP.indexOf(tempS) != -1) {
                        return true;
                    }
                    if (tempR.indexOf(tempS) != -1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean containsForbiddenWord(String password) {
    /*
     * 从密码字符串的第1位开始，截取指定长度的字符串，放到数组正序、逆序、及正逆序都不分大小写的比较。如果相同则返回true，表示存在。
     * 若从password最后位数都没有比较完则返回false。
     */
        String _password = new String(password).toLowerCase();
        // Same window search as containsCommonWord, but using forbiddenWords and
        // forbiddenWordLength.
        int _length = _password.length();
        int _pLength = ValidationConfig.forbiddenWords.length;
        int _charLength = Integer.parseInt(ValidationConfig.forbiddenWordLength);
        for (int i = 0; i + _charLength <= _length; i++) {
            String tempS = _password.substring(i, i + _charLength);
            String dh_tempS = password.substring(i, i + _charLength);
            for (int j = 0; j < _pLength; j++) {
                String tempP = ValidationConfig.forbiddenWords[j];
                String tempR = new StringBuffer(ValidationConfig.forbiddenWords[j]).reverse().toString();
                if ("enable".equals(ValidationConfig.mode)) {
                    String tempP_S = ValidationConfig.forbiddenWords[j].toUpperCase();
                    if (tempP.indexOf(dh_tempS) != -1 || tempP_S.indexOf(dh_tempS) != -1) {
                        return true;
                    }
                    String tempR_S = new StringBuffer(tempP_S).reverse().toString();
                    if (tempR.indexOf(dh_tempS) != -1 || tempR_S.indexOf(dh_tempS) != -1) {
                        return true;
                    }
                } else {
                    if (tempP.indexOf(tempS) != -1) {
                        return true;
                    }
                    if (tempR.indexOf(tempS) != -1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 验证密码中是否有连续的字母或数字，如abc，cba，123，321
     */
    public static boolean hasSequentialChars(String str) {
        String sequence = new String(str);
        // Outside enable mode the text is lowercased first, so aBc counts as a sequence. In enable
        // mode the step from B to c is not 1, so it does not.
        int seqLength = Integer.parseInt(ValidationConfig.sequenceLength);
        if (!"enable".equals(ValidationConfig.mode)) {
            sequence = sequence.toLowerCase();
        }
        int len = sequence.length();
        char[] chars = sequence.toCharArray();

        for (int i = 0; i + seqLength <= len; i++) {
            int ascNum = 0;
            int decNum = 0;
            // Counts ascending and descending steps of exactly 1 in code point between neighbours,
            // and a window succeeds only when all seqLength minus 1 steps go the same way. With
            // length 3, x123 fails on x12 and succeeds on 123. Any code points count, not only
            // letters and digits, and a length of 1 or less never matches.
            for (int j = 0; j < seqLength - 1; j++) {
                if (chars[i + j + 1] - chars[i + j] == 1) {
                    ascNum++;
                    if (ascNum == seqLength - 1) {
                        return true;
                    }
                }
                if (chars[i + j] - chars[i + j + 1] == 1) {
                    decNum++;
                    if (decNum == seqLength - 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 验证密码中是否有连续相同的字符如：aaabbb
     */
    public static boolean hasRepeatedChars(String str) {
        String sequence = new String(str);
        int len = sequence.length();
        char[] chars = sequence.toCharArray();
        int repeatSameLength = Integer.parseInt(ValidationConfig.repeatLength);
        // A window succeeds when every neighbouring pair is equal. With repeatLength 3, aab fails
        // and aaab succeeds on its first three characters. A length of 1 or less makes no
        // comparisons and returns false.
        for (int i = 0; i + repeatSameLength <= len; i++) {
            int repeatNum = 0;
            for (int j = 0; j < repeatSameLength - 1; j++) {
                if (chars[i + j] == chars[i + j + 1]) {
                    repeatNum++;
                    if (repeatNum == repeatSameLength - 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
