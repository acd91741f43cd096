/*
 * Runs a set of child transitions as one: setters, targets, value capture, pause, resume and
 * cancel are passed on to the children, and the interpolator, propagation, path motion and
 * epicenter bits recorded in mFlags let addTransitionInternal give children added later the same
 * settings. start runs the children together or one after another; a shared ChildListener reports
 * the group's start when the first child starts and its end once pendingCount, the children not
 * yet ended, reaches zero.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

// Class for holding a collection of child transitions.
public class TransitionGroup extends BaseTransition {

    /**
     * Children in play order; the order matters only when playTogether is false.
     */
    public ArrayList<BaseTransition> children = new ArrayList<BaseTransition>();
    /**
     * True after setOrdering(0), false after setOrdering(1).
     */
    public boolean playTogether = true;

    /**
     * Set to the child count by start and decremented by ChildListener as each child ends.
     */
    public int pendingCount;

    // Whether the start of the group has been reported.
    public boolean started = false;

    // Properties set on the group: 1 interpolator, 2 propagation, 4 path motion, 8 epicenter callback.
    public int mFlags = 0;


    @Override
    public BaseTransition addListener(BaseTransition.Listener listener) {
        // Returns the group itself so calls can chain.
        super.addListener(listener);
        return this;

    }

    @Override
    public BaseTransition addTarget(View target) {
        // Each child gets the target as well as the group, so the capture methods find children
        // that accept the view.
        for (int i = 0; i < children.size(); ++i) {
            children.get(i).addTarget(target);
        }
        mTargets.add(target);
        return this;
    }

    @Override
    public void start() {
        // An empty group reports start and end at once, with nothing to count down.
        if (children.isEmpty()) {
            notifyStart();
            notifyEnd();
            return;
        }
        // One listener is shared by all children and removes itself from each child as it ends, so
        // a later start adds a fresh one without doubling up.
        ChildListener listener = new ChildListener(this);
        for (BaseTransition child : children) {
            child.addListener(listener);
        }
        pendingCount = children.size();
        if (!playTogether) {
            // Sequential mode chains neighbours: for A, B, C, A's end starts B and B's end starts
            // C, each chain listener removing itself after firing; only A is started here, and
            // pendingCount still counts all three, so the group ends after C.
            for (int i = 1; i < children.size(); ++i) {
                BaseTransition previousTransition = children.get(i - 1);
                final BaseTransition nextTransition = children.get(i);
                previousTransition.addListener(new TransitionListenerBase() {
                    @Override
                    public void onTransitionEnd(BaseTransition transition) {
                        nextTransition.start();
                        transition.removeListener(this);
                    }
                });
            }
            BaseTransition firstTransition = children.get(0);
            if (firstTransition != null) {
                firstTransition.start();
            }
        } else {
            for (BaseTransition child : children) {
                child.start();
            }
        }
    }

    @Override
    public BaseTransition setDuration(long duration) {
        // A negative duration is stored on the group but not passed to children, and
        // addTransitionInternal skips it too; for example -1 leaves the children's durations
        // unchanged.
        mDuration = duration;
        if (mDuration >= 0) {
            if (children != null) {
                int numChildren = children.size();
                for (int i = 0; i < numChildren; ++i) {
                    children.get(i).setDuration(duration);
                }
            }
        }
        return this;
    }

    @Override
    public void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        mEpicenterCallback = epicenterCallback;
        // Value 8 makes children added later receive this callback as well.
        mFlags |= 8;
        int numChildren = children.size();
        for (int i = 0; i < numChildren; i++) {
            children.get(i).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public BaseTransition setInterpolator(TimeInterpolator interpolator) {
        // Current children get the argument; mInterpolator, set last, is what
        // addTransitionInternal copies to later children.
        mFlags |= 1;
        if (children != null) {
            int numChildren = children.size();
            for (int i = 0; i < numChildren; i++) {
                children.get(i).setInterpolator(interpolator);
            }
        }
        mInterpolator = interpolator;
        return this;
    }


    @Override
    public void setPathMotion(MotionPath pathMotion) {
        // A null argument gives the group DEFAULT_PATH_MOTION while current children receive the
        // null itself; children added later get the group's stored value.
        mPathMotion = pathMotion == null ? BaseTransition.DEFAULT_PATH_MOTION : pathMotion;
        mFlags |= 4;
        if (children != null) {
            for (int i = 0; i < children.size(); ++i) {
                children.get(i).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    public BaseTransition setStartDelay(long startDelay) {
        // Only stored here; createAnimators adds it to the children's delays.
        mStartDelay = startDelay;
        return this;
    }


    @Override
    public BaseTransition clone() {
        // The clone gets its own list of child clones, each with mParent set to the new group, so
        // changing one group's children leaves the other's alone.
        TransitionGroup clone = (TransitionGroup) super.clone();
        clone.children = new ArrayList<BaseTransition>();
        int numChildren = children.size();
        for (int i = 0; i < numChildren; ++i) {
            BaseTransition childClone = children.get(i).clone();
            clone.children.add(childClone);
            childClone.mParent = clone;
        }
        return clone;
    }

    @Override
    public void createAnimators(ViewGroup sceneRoot, CapturedValuesMaps startValues,
                                CapturedValuesMaps endValues, ArrayList<CapturedValues> startValuesList,
                                ArrayList<CapturedValues> endValuesList) {
        long startDelay = mStartDelay;
        int numChildren = children.size();
        for (int i = 0; i < numChildren; ++i) {
            BaseTransition child = children.get(i);
            // Playing together, every child gets the group delay; in sequence only the first does,
            // since the others start when their predecessor ends. Example: group delay 100 with
            // child delay 50 gives 150, with child delay 0 gives 100.
            if (startDelay > 0 && (playTogether || i == 0)) {
                long childStartDelay = child.mStartDelay;
                if (childStartDelay > 0) {
                    child.setStartDelay(childStartDelay + startDelay);
                } else {
                    child.setStartDelay(startDelay);
                }
            }
            child.createAnimators(sceneRoot, startValues, endValues, startValuesList,
                    endValuesList);
        }
    }


    public TransitionGroup addTransitionInternal(BaseTransition transition) {
        // Applies each setting recorded on the group so a late child matches the earlier ones;
        // duration is copied only when non-negative.
        children.add(transition);
        transition.mParent = this;
        if (mDuration >= 0) {
            transition.setDuration(mDuration);
        }
        if ((mFlags & 1) != 0) {
            transition.setInterpolator(mInterpolator);
        }
        if ((mFlags & 2) != 0) {
            // The group keeps no propagation object, so after setPropagation a newly added child
            // receives setPropagation(null).
            transition.setPropagation(null);
        }
        if ((mFlags & 4) != 0) {
            transition.setPathMotion(mPathMotion);
        }
        if ((mFlags & 8) != 0) {
            transition.setEpicenterCallback(mEpicenterCallback);
        }
        return this;

    }

    @Override
    public BaseTransition removeListener(BaseTransition.Listener listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public BaseTransition removeTarget(View target) {
        // Mirrors addTarget: children lose the target as well as the group.
        for (int i = 0; i < children.size(); ++i) {
            children.get(i).removeTarget(target);
        }
        mTargets.remove(target);
        return  this;
    }

    @Override
    public void resume(View sceneRoot) {
        // The group resumes itself before its children; pause and cancel follow the same order.
        super.resume(sceneRoot);
        int numChildren = children.size();
        for (int i = 0; i < numChildren; ++i) {
            children.get(i).resume(sceneRoot);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        int numChildren = children.size();
        for (int i = 0; i < numChildren; ++i) {
            children.get(i).cancel();
        }
    }

    @Override
    public void captureStartValues(CapturedValues transitionValues) {
        // A view reaches the children only if the group accepts it; each accepting child captures
        // it and is listed in targetedTransitions.
        if (isValidTarget(transitionValues.view)) {
            for (BaseTransition child : children) {
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }

        }
    }

    @Override
    public void captureValues(CapturedValues transitionValues) {
        // Unlike the start and end variants, this forwards to every child without a target check.
        int numChildren = children.size();
        for (int i = 0; i < numChildren; ++i) {
            children.get(i).captureValues(transitionValues);
        }
    }

    @Override
    public void captureEndValues(CapturedValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            for (BaseTransition child : children) {
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }

        }
    }

    @Override
    public void setPropagation(PropagationPolicy transitionPropagation) {
        // Sets value 2 in mFlags so children added later also get setPropagation.
        mFlags |= 2;
        int numChildren = children.size();
        for (int i = 0; i < numChildren; ++i) {
            children.get(i).setPropagation(transitionPropagation);
        }
    }

    @Override
    public String toStringWithIndent(String indent) {
        String result = super.toStringWithIndent(indent);
        for (int i = 0; i < children.size(); ++i) {
            // Each nesting level adds two spaces, so a grandchild is indented four more than the
            // group.
            result += "\n" + children.get(i).toStringWithIndent(indent + "  ");
        }
        return result;
    }


    public BaseTransition getTransitionAt(int index) {
        // Out-of-range indices, negatives included, return null rather than throwing.
        if (index >= 0 && index < children.size()) {
            return children.get(index);
        }
        return null;
    }

    public TransitionGroup setOrdering(int ordering) {
        // 0 plays children together and 1 in sequence; any other value throws
        // AndroidRuntimeException and leaves playTogether unchanged.
        switch (ordering) {
            case 1:
                playTogether = false;
                break;
            case 0:
                playTogether = true;
                break;
            default:
                throw new AndroidRuntimeException("Invalid parameter for TransitionSet " +
                        "ordering: " + ordering);
        }
        return this;
    }

    @Override
    public void pause(View sceneRoot) {
        super.pause(sceneRoot);
        int numChildren = children.size();
        for (int i = 0; i < numChildren; ++i) {
            children.get(i).pause(sceneRoot);
        }
    }

    public static class ChildListener extends TransitionListenerBase {
        public TransitionGroup owner;

        public ChildListener(TransitionGroup owner) {
            this.owner = owner;
        }

        @Override
        public void onTransitionStart(BaseTransition transition) {
            // Limits notifyStart to the first child start of each run.
            if (!owner.started) {
                owner.notifyStart();
                owner.started = true;
            }
        }

        @Override
        public void onTransitionEnd(BaseTransition transition) {
            // When the last pending child ends, started is reset so the next run reports its start
            // again.
            --owner.pendingCount;
            if (owner.pendingCount == 0) {
                owner.started = false;
                owner.notifyEnd();
            }
            // Removed from the child so a later start, which attaches a new listener, doesn't
            // count this child twice.
            transition.removeListener(this);
        }
    }

}
