// Stand-in for AndroidX's Transition as TransitionGroup names it (outside code): targets, timing, listeners and value capture of one transition (no animators of its own).
package app.core;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseTransition implements Cloneable {
    public static final MotionPath DEFAULT_PATH_MOTION = new MotionPath() {};

    public BaseTransition mParent;
    public long mStartDelay = -1;
    public long mDuration = -1;
    public TimeInterpolator mInterpolator;
    public MotionPath mPathMotion = DEFAULT_PATH_MOTION;
    public EpicenterCallback mEpicenterCallback;
    public PropagationPolicy mPropagation;
    public ArrayList<View> mTargets = new ArrayList<>();
    private ArrayList<Listener> mListeners = new ArrayList<>();

    /**
     * Only start and end callbacks exist here; the AndroidX Transition listener also has cancel,
     * pause and resume callbacks.
     */
    public interface Listener {
        void onTransitionStart(BaseTransition transition);
        void onTransitionEnd(BaseTransition transition);
    }

    public abstract void captureStartValues(CapturedValues values);

    public abstract void captureEndValues(CapturedValues values);

    public void captureValues(CapturedValues values) {}

    /**
     * Creates no animators in this stub, unlike AndroidX, whose Transition builds animators from
     * matching pairs of captured start and end values.
     */
    public void createAnimators(ViewGroup sceneRoot, CapturedValuesMaps startValues, CapturedValuesMaps endValues,
                                ArrayList<CapturedValues> startValuesList, ArrayList<CapturedValues> endValuesList) {}

    public BaseTransition addListener(Listener listener) { mListeners.add(listener); return this; }

    public BaseTransition removeListener(Listener listener) { mListeners.remove(listener); return this; }

    public BaseTransition addTarget(View target) { mTargets.add(target); return this; }

    public BaseTransition removeTarget(View target) { mTargets.remove(target); return this; }

    /** With no targets named, every view is a target. */
    public boolean isValidTarget(View view) { return mTargets.isEmpty() || mTargets.contains(view); }

    public BaseTransition setDuration(long duration) { mDuration = duration; return this; }

    public BaseTransition setStartDelay(long startDelay) { mStartDelay = startDelay; return this; }

    public BaseTransition setInterpolator(TimeInterpolator interpolator) { mInterpolator = interpolator; return this; }

    public void setPathMotion(MotionPath pathMotion) { mPathMotion = pathMotion == null ? DEFAULT_PATH_MOTION : pathMotion; }

    public void setEpicenterCallback(EpicenterCallback callback) { mEpicenterCallback = callback; }

    public void setPropagation(PropagationPolicy propagation) { mPropagation = propagation; }

    /** Runs the transition: with no animators it starts and ends at once. */
    public void start() {
        notifyStart();
        notifyEnd();
    }

    /**
     * Pause, resume and cancel do nothing in this stub; AndroidX's Transition pauses, resumes or
     * cancels its running animators and tells its listeners.
     */
    public void pause(View sceneRoot) {}

    public void resume(View sceneRoot) {}

    public void cancel() {}

    public void notifyStart() {
        for (Listener l : new ArrayList<>(mListeners)) l.onTransitionStart(this);
    }

    public void notifyEnd() {
        for (Listener l : new ArrayList<>(mListeners)) l.onTransitionEnd(this);
    }

    @Override
    public BaseTransition clone() {
        try {
            BaseTransition clone = (BaseTransition) super.clone();
            clone.mTargets = new ArrayList<>(mTargets);
            clone.mListeners = new ArrayList<>(mListeners);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String toStringWithIndent(String indent) {
        String result = indent + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()) + ": ";
        if (mDuration != -1) result += "dur(" + mDuration + ") ";
        if (mStartDelay != -1) result += "dly(" + mStartDelay + ") ";
        if (mInterpolator != null) result += "interp(" + mInterpolator + ") ";
        if (!mTargets.isEmpty()) result += "tgts(" + mTargets + ")";
        return result;
    }

    @Override
    public String toString() { return toStringWithIndent(""); }
}
