// Stand-in for androidx's AccessibilityNodeInfoCompat (as NodeInfo): wraps the platform node.
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo nativeInfo;

    public NodeInfo(AccessibilityNodeInfo nativeInfo) {
        this.nativeInfo = nativeInfo;
    }

    public void setHintText(String hint) {
        // Calls the platform directly; androidx's compat puts the hint in extras below API 26.
        nativeInfo.setHintText(hint);
    }
}
