// Stand-in for ExoPlayer's Util.getIntegerCodeForString (as TextCodes): up to four ASCII characters as a big-endian int.
package app.core;

public class TextCodes {
    public static int integerCode(String text) {
        int result = 0;
        for (int i = 0; i < text.length(); i++) {
            result = (result << 8) | text.charAt(i);
        }
        return result;
    }
}
