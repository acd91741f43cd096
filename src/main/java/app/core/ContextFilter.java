/*
 * Filter built on the backing filter from FilterFactory.create; an item matches when its info is
 * enabled, and isFalse negates a Boolean.
 */
package app.core;

import android.content.Context;

public class ContextFilter extends FilterBase {
  public ContextFilter(Context context, Options options) {
    super(FilterFactory.create(context, options).filter);
  }

  @Override
  public boolean isFalse(Object obj) {
    return !(Boolean) obj;
  }

  @Override
  public boolean matches(Item item) {
    return item.info.enabled;
  }
}
