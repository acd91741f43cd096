package app.core;

/** Percentages of a face box used to place face stickers. */
public class PercentMath {
    /** base + a * b / c */
    public static float addScaled(float a, float b, float c, float base) {
        // Example: a 20, b 50, c 100, base 10 gives 10 + 20 * 50 / 100 = 20.
        return base + a * b / c;
    }

    /** base - a * b / c */
    public static float subtractScaled(float a, float b, float c, float base) {
        return base - a * b / c;
    }

    /** base - (to - from) * p / q */
    public static float scaledDifference(float from, float to, float p, float q, float base) {
        // With a q of 0 this float math gives Infinity or NaN rather than throwing.
        return base - (to - from) * p / q;
    }
}
