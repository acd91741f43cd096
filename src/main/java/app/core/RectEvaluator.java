/*
 * Animator evaluator that interpolates each edge of two Rects linearly.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
 @Override
 public Object evaluate(float fraction, Object startValue, Object endValue) {
  Rect startRect = (Rect) startValue;
  Rect endRect = (Rect) endValue;
  // Each edge is start + (end - start) * fraction, truncated toward zero. For example, 10 to 13 at
  // 0.5 gives 10 + 1 = 11.
  int left = startRect.left + (int) ((endRect.left - startRect.left) * fraction);
  int top = startRect.top + (int) ((endRect.top - startRect.top) * fraction);
  int right = startRect.right + (int) ((endRect.right - startRect.right) * fraction);
  int bottom = startRect.bottom + (int) ((endRect.bottom - startRect.bottom) * fraction);

  return new Rect(left, top, right, bottom);
 }
}
