// Stand-in for AndroidX Transition's BaseTransition (outside code): only what TransitionGroup call.
package app.core;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public abstract class BaseTransition {
    public static Object DEFAULT_PATH_MOTION;
    public Object mParent;
    public long mStartDelay;
    public MTargets mTargets;
    public BaseTransition addListener(BaseTransition.Listener p0) { return null; }
    public BaseTransition addTarget(View p0) { return null; }
    public void cancel() {}
    public void captureEndValues(CapturedValues p0) {}
    public void captureStartValues(CapturedValues p0) {}
    public void captureValues(CapturedValues p0) {}
    public void createAnimators(ViewGroup p0, CapturedValuesMaps p1, CapturedValuesMaps p2, ArrayList<CapturedValues> p3, ArrayList<CapturedValues> p4) {}
    public boolean isValidTarget(Object p0) { return false; }
    public void pause(View p0) {}
    public void removeListener(Object p0) {}
    public void removeTarget(View p0) {}
    public void resume(View p0) {}
    public void setDuration(long p0) {}
    public void setEpicenterCallback(EpicenterCallback p0) {}
    public void setInterpolator(TimeInterpolator p0) {}
    public void setPathMotion(MotionPath p0) {}
    public void setPropagation(Object p0) {}
    public void setPropagation(PropagationPolicy p0) {}
    public void setStartDelay(long p0) {}
    public void start() {}
    public Object toStringWithIndent(String p0) { return null; }
    public interface Listener {
    }
}
