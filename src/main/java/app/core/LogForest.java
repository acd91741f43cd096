/*
 * Fans log calls out to a replaceable array of Tree loggers through one shared FOREST tree, whose
 * debug, error and warn methods each loop over the current array.
 */
package app.core;

import java.util.ArrayList;

/**
 * Forwards every log call to all trees in {@link #trees}.
 */
public final class LogForest {
 public static final Tree FOREST;

 public static final Tree[] EMPTY_TREES = new Tree[0];
 /**
  * Volatile, so a newly assigned array is seen by every thread. Each loop reads the field once, so
  * a swap during a call doesn't affect that loop. While empty, every call does nothing.
  */
 public static volatile Tree[] trees = EMPTY_TREES;

 static {
  new ArrayList<>();
  FOREST = new Tree() {
   @Override
   public void debug(String message, Object... args) {
    for (Tree tree : trees) {
     tree.debug(message, args);
    }
   }

   @Override
   public void error(Throwable t, String message, Object... args) {
    for (Tree tree : trees) {
     tree.error(t, message, args);
    }
   }

   @Override
   public void warn(String message, Object... args) {
    for (Tree tree : trees) {
     tree.warn(message, args);
    }
   }
  };
 }

 public static void warn(String message, Object... args) {
  FOREST.warn(message, args);
 }

 public static abstract class Tree {
  public Tree() {
   new ThreadLocal<>();
  }

  public abstract void debug(String message, Object... args);
  public abstract void error(Throwable t, String message, Object... args);
  public abstract void warn(String message, Object... args);
 }
}
