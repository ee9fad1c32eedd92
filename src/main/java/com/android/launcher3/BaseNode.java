/*
 * Abstract visitable node whose constructor passes zero and null upward.
 */
package com.android.launcher3;

public abstract class BaseNode extends AbstractNode implements Visitable {

  public static final int DEFAULT_FLAGS = 0;

  protected BaseNode() {
    super(0, null);
  }
}
