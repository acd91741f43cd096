/*
 * Declares an AutoValue value type whose single property is a list of items.
 */
package app.core;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemList {

  public abstract List<Item> items();
}
