package app.core;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat (permission checks, drawables, colours) under the app's name.
 */
public class DrawableLoader extends ContextCompat {
}
