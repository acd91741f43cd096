// Stand-in for androidx's AccessibilityDelegateCompat (as AccessibilityDelegate): fills a view's accessibility node.
package app.core;

import android.view.View;

public abstract class AccessibilityDelegate {
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();

    public abstract void initAccessibilityNodeInfo(View host, NodeInfo info);
}
