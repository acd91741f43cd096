/*
 * Splitter state over a CharSequence that also keeps the SplitStrategy it belongs to.
 */
package app.core;

public final class SplitIterator extends SplitterBase {

 public final SplitStrategy owner;

 public SplitIterator(SplitStrategy strategy, StringSplitter splitter, CharSequence charSequence) {
  super(splitter, charSequence);
  this.owner = strategy;
 }
}
