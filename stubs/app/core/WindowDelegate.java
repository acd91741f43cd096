// Stand-in for AppCompat's AppCompatDelegateImpl as ContentFrameListener names it (WindowDelegate): closes its popups when the content frame leaves the window.
package app.core;

public interface WindowDelegate {
    void dismissPopups();
}
