/*
 * Base for fluent transition options that holds the transition provider, which defaults to the
 * empty transition. It can be copied through Object.clone.
 */
package app.core;

public abstract class TransitionSettings<CHILD extends TransitionSettings<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    public TransitionProvider<? super TranscodeType> transition = (TransitionProvider<? super TranscodeType>) EmptyTransition.PROVIDER;

    @Override
    public Object clone() {
        try {
            return (TransitionSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shallow clone as clone(), but typed as CHILD so subclass chains keep their own type.
     * The copy shares the transition reference.
     */
    public final CHILD copy() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
