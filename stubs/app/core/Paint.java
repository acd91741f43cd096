// Stand-in for a library's Paint (outside code): only what RingDrawable call.
package app.core;

import android.graphics.Shader;

public interface Paint {
    void setColor(int p0);
    void setShader(Shader p0);
    void setStrokeWidth(float p0);
    void setStyle(Object p0);
}
