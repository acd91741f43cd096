/*
 * Forwards each loaded item list, unchanged, to the stored handler.
 */
package app.core;

import java.util.List;

public final class ResultListener extends ItemsLoadedBase {
  public final ResultHandler callback;

  @Override
  public final void onItemsLoaded(List<Item> items) {

    this.callback.handle(items);
  }

  public ResultListener(ResultHandler callback) {
    super();
    this.callback = callback;
  }
}
