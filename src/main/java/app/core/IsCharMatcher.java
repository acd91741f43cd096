/*
 * A character matcher that accepts exactly one stored char and prints it as a Java unicode escape.
 */
package app.core;

public final class IsCharMatcher extends FastCharMatcher {
    public final char matchChar;

    public IsCharMatcher(char match) {
        this.matchChar = match;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.matchChar;
    }

    @Override
    public final String toString() {
        int value = this.matchChar;
        char[] chars = {'\\', 'u', '\0', '\0', '\0', '\0'};
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(value & 0xf);
            value >>= 4;
        }
        String shown = String.copyValueOf(chars);
        // The 18 extra characters cover the 16 of the prefix plus the 2 of the closing quote and
        // parenthesis.
        StringBuilder builder = new StringBuilder(18 + String.valueOf(shown).length());
        builder.append("CharMatcher.is('");
        builder.append(shown);
        builder.append("')");
        return builder.toString();
    }
}
