// Stand-in for AndroidX Transition's TransitionListenerBase (outside code): only what TransitionGroup call.
package app.core;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class TransitionListenerBase {
    public Object mDuration;
    public Object mEpicenterCallback;
    public Object mInterpolator;
    public Object mPathMotion;
    public MTargets mTargets;
    public Object cancel() { return null; }
    public Object captureEndValues(CapturedValues p0) { return null; }
    public Object captureStartValues(CapturedValues p0) { return null; }
    public Object captureValues(CapturedValues p0) { return null; }
    public BaseTransition clone() { return null; }
    public Object createAnimators(ViewGroup p0, CapturedValuesMaps p1, CapturedValuesMaps p2, ArrayList<CapturedValues> p3, ArrayList<CapturedValues> p4) { return null; }
    public void notifyEnd() {}
    public void notifyStart() {}
    public void onTransitionEnd(BaseTransition p0) {}
    public void onTransitionStart(BaseTransition p0) {}
    public Object pause(View p0) { return null; }
    public BaseTransition removeListener(BaseTransition.Listener p0) { return null; }
    public BaseTransition removeTarget(View p0) { return null; }
    public Object resume(View p0) { return null; }
    public BaseTransition setDuration(long p0) { return null; }
    public Object setEpicenterCallback(EpicenterCallback p0) { return null; }
    public BaseTransition setInterpolator(TimeInterpolator p0) { return null; }
    public Object setPathMotion(MotionPath p0) { return null; }
    public Object setPropagation(PropagationPolicy p0) { return null; }
    public BaseTransition setStartDelay(long p0) { return null; }
    public String toStringWithIndent(String p0) { return null; }
}
