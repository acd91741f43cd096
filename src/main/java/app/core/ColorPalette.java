package app.core;

/**
 * The text colours offered for the words drawn on a template video.
 */
public class ColorPalette {
    /**
     * ARGB values, all with alpha FF. The 18 entries fill three rows of the six-column picker.
     */
    public static final int[] colors = {
            0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B,
            0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B};
}
