package com.android.launcher3;

import java.util.ArrayList;

/**
 * A hot flow that its collectors share: each value emitted goes to every collector, and a new
 * collector first gets the last {@link #replay} values. Each collector reads from its own mark
 * (a {@link CursorMarker}) and waits there for the next value; emitting never suspends, so values
 * wait in the buffer for a slow collector, whatever the capacity. A collection goes on until its
 * collector throws (a {@link java.util.concurrent.CancellationException} ends it quietly).
 */
public final class SharedBuffer extends MarkedBuffer implements ThemeInput, FlowReceiver {
    public final int replay;
    /** The values from mark {@link #head} on. */
    final ArrayList<Object> values = new ArrayList<>();
    /**
     * head is the mark of values.get(0), so the value with mark m sits at index m - head. For
     * example, head 10 with three values holds marks 10 to 12, and end() is 13.
     */
    long head;
    final ArrayList<CursorMarker> slots = new ArrayList<>();
    /** What waits for the first collector (see {@link #awaitSubscriber}). */
    final ArrayList<Continuation> awaiting = new ArrayList<>();

    public SharedBuffer(int replay, int capacity, OverflowMode overflow) {
        this.replay = replay;
    }

    long end() {
        return head + values.size();
    }

    /** Hands {@code value} to every collector. */
    public void tryEmit(Object value) {
        ArrayList<Continuation> ready = new ArrayList<>();
        synchronized (this) {
            values.add(value);
            // This is the start of the replay window, never below head. For example, with replay
            // 2, head 10 and end 13 it is 11.
            currentMark = Math.max(head, end() - replay);
            for (CursorMarker slot : slots) {
                // Every waiting reader is taken out of its slot, so it is resumed only once for
                // this value.
                if (slot.cursor != null) ready.add(slot.cursor);
                slot.cursor = null;
            }
            trim();
        }
        // Readers are resumed after the lock is released, so collectors' code never runs while the
        // emitter holds it.
        for (Continuation reader : ready) reader.resumeWith(UnitValue.INSTANCE);
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        tryEmit(value);
        return UnitValue.INSTANCE;
    }

    /** Drops the values that no collector has still to read and that a new one wouldn't get. */
    void trim() {
        // With no collectors the lowest mark is Long.MAX_VALUE. Only the replay window then bounds
        // what is kept: with replay 1, one value stays.
        lowestMark = Long.MAX_VALUE;
        for (CursorMarker slot : slots) lowestMark = Math.min(lowestMark, slot.mark);
        long keep = Math.min(currentMark, lowestMark);
        while (head < keep) {
            // head moves with each removal, so index = mark - head keeps holding.
            values.remove(0);
            head++;
        }
    }

    @Override
    public Continuation[] releaseMark(long mark) {
        trim();
        return super.releaseMark(mark);
    }

    /** Goes on at once when a collector is there; else suspends until the first one comes. */
    public Object awaitSubscriber(Continuation continuation) {
        synchronized (this) {
            // This is checked under the same lock that collect uses to add a slot and clear
            // awaiting. A waiter is therefore either resumed by collect or finds a slot here.
            if (slots.isEmpty()) {
                awaiting.add(continuation);
                return Coroutines.COROUTINE_SUSPENDED;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object collect(FlowReceiver collector, ContinuationHandle continuation) {
        CursorMarker slot = new CursorMarker();
        ArrayList<Continuation> waiting;
        synchronized (this) {
            slot.tryAcquire(this);
            slots.add(slot);
            waiting = new ArrayList<>(awaiting);
            awaiting.clear();
        }
        // Waiting starters are resumed outside the lock, before this collector starts reading.
        for (Continuation starter : waiting) starter.resumeWith(UnitValue.INSTANCE);
        new Reader(this, slot, collector, continuation).resumeWith(UnitValue.INSTANCE);
        // collect always reports that it suspended; its end reaches the caller through the
        // continuation.
        return Coroutines.COROUTINE_SUSPENDED;
    }

    /** A collector's loop: hands on each value from its mark on, and waits when it has read them all. */
    static final class Reader extends ContinuationImpl implements ResumeHandle {
        final SharedBuffer buffer;
        final CursorMarker slot;
        final FlowReceiver collector;

        Reader(SharedBuffer buffer, CursorMarker slot, FlowReceiver collector, Continuation completion) {
            super(completion);
            this.buffer = buffer;
            this.slot = slot;
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            try {
                Coroutines.throwOnFailure(result);
                while (true) {
                    Object value;
                    synchronized (buffer) {
                        if (slot.mark >= buffer.end()) {
                            // The cursor is set under the lock in which tryEmit clears cursors, so
                            // a value emitted after the check above is never missed.
                            slot.cursor = this;
                            return Coroutines.COROUTINE_SUSPENDED;
                        }
                        // The mark moves on before trim, so the value just read may leave the
                        // buffer; it is already held here.
                        value = buffer.values.get((int) (slot.mark++ - buffer.head));
                        buffer.trim();
                    }
                    // A suspended collector resumes this reader later, and the loop goes on from
                    // the slot's mark.
                    if (collector.emit(value, this) == Coroutines.COROUTINE_SUSPENDED) return Coroutines.COROUTINE_SUSPENDED;
                }
            } catch (RuntimeException | Error e) {
                // The slot leaves the buffer so that its mark no longer holds values back, and the
                // exception then goes on to the caller.
                synchronized (buffer) {
                    buffer.slots.remove(slot);
                    slot.drain(buffer);
                }
                throw e;
            }
        }
    }
}
