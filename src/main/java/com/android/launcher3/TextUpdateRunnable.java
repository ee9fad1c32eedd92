/*
 * Deferred text update: when run, it either appends text at a position to the owner's lazily
 * created target or sets the owner's text at that position, depending on kind.
 */
package com.android.launcher3;

public final class TextUpdateRunnable implements Runnable {
    public final int kind;
    public final int position;
    public final CharSequence text;
    public final TextOwner owner;

    @Override  public final void run() {
        switch (kind) {
            case 0: {
                TextTargetHolder targetHolder = owner.targetHolder;
                // The target is created on first use, so kind 0 never appends to a null target.
                if (targetHolder.targetRef == null) {
                    targetHolder.targetRef = new TextTarget();
                }
                targetHolder.targetRef.appendText(position, text);
                return;
            }
            // Every kind other than 0 goes to setTextAt.
            default:
            owner.setTextAt(position, text);
        }
    }

    /**
     * The kind comes last, after position and text.
     */
    public TextUpdateRunnable(TextOwner owner, int i, CharSequence charSequence, int i2) {
        this.kind = i2;
        this.owner = owner;
        this.position = i;
        this.text = charSequence;
    }
}
