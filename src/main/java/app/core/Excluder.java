package app.core;

import java.lang.reflect.Modifier;

/**
 * Which fields a JsonMapper leaves out: those with any of the modifier bits, and, when requireExpose
 * is set, those not marked exposed. DEFAULT leaves out transient and static fields; change a clone.
 */
public class Excluder implements Cloneable {
    public static final Excluder DEFAULT = new Excluder();

    /**
     * Bit mask of java.lang.reflect.Modifier flags. A field with any of these bits is left out.
     */
    public int modifiers = Modifier.TRANSIENT | Modifier.STATIC;
    public boolean requireExpose;

    /**
     * Both fields are primitives, so a clone changes independently of DEFAULT.
     */
    @Override
    public Excluder clone() {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
