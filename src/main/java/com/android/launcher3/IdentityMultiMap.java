/*
 * Serves two unrelated roles, chosen by the constructor. Built with no arguments, it is a multimap
 * keyed by object identity. Keys sit in a slot array, each used slot has a Bucket of values, and
 * an int array lists slot numbers ordered by the keys' identity hash codes so that indexOf can
 * binary search. put, remove and removeFromAll keep that order and park freed slots after the live
 * ones. Built with a Launcher, it tracks pointer velocity instead: addMovement or forwardDragEvent
 * feed a VelocityTracker, createFlingToDelete judges the fling against the delete target, and
 * recycleVelocityTracker releases the tracker.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Arrays;

import projekt.launcher.R;

public final class IdentityMultiMap {
    // Holds either the bucket array or the velocity tracker, depending on the constructor used.
    public Object buckets;
    // Holds either the sorted index array or the launcher, depending on the constructor used.
    public Object sortedIndices;
    // Either the number of stored keys or the minimum fling velocity.
    public int size;
    // Holds either the key array or the delete drop target, depending on the constructor used.
    public Object values;

    public IdentityMultiMap(final int size, final BucketArray buckets, final ValueArray values, final IndexArray sortedIndices) {
        this.buckets = buckets;
        this.sortedIndices = sortedIndices;
        this.size = size;
        this.values = values;
    }

    public IdentityMultiMap(final Launcher launcher) {
        this.sortedIndices = launcher;
        // Kept in pixels so it can be compared directly with tracker velocities, which
        // createFlingToDelete computes in pixels per second.
        this.size = launcher.getResources().getDimensionPixelSize(R.dimen.drag_flingToDeleteMinVelocity);
    }

    public IdentityMultiMap() {
        // Starts with 50 slots and the identity ordering, so every slot is free and put hands them
        // out from position 0 upward; buckets are created lazily.
        this.sortedIndices = new int[50];
        final int[] array = (int[]) this.sortedIndices;
        int i = 0;
        while (i < array.length) {
            array[i] = i;
            ++i;
        }
        this.values = new Object[50];
        this.buckets = new Bucket[50];
    }

    public static float angleBetween(final PointF pointF, final PointF pointF2) {
        // Uses the dot product over the product of lengths and returns radians in 0..π; for
        // example, (0,-500) against (0,-1) gives acos(500/500) = 0.
        return (float) Math.acos((pointF.x * pointF2.x + pointF.y * pointF2.y) / (pointF.length() * pointF2.length()));
    }

    public final Bucket getBucket(final int n) {
        // n is a sorted position, not a slot number, so it is translated through the index array;
        // the check throws if that slot has no bucket.
        final Bucket bucket = ((Bucket[]) this.buckets)[((int[]) this.sortedIndices)[n]];
        Intrinsics.checkNotNull(bucket);
        return bucket;
    }

    public final ButtonDropTarget getDeleteTarget() {
        return (ButtonDropTarget) this.values;
    }

    public final FlingToDelete createFlingToDelete(final DropEvent dropEvent) {
        // The delete target is looked up once and cached in the same field that holds keys in map
        // mode.
        if (((ButtonDropTarget) this.values) == null) {
            this.values = (ButtonDropTarget) ((Launcher) this.sortedIndices).findViewById(R.id.delete_target_text);
        }
        final ButtonDropTarget target = (ButtonDropTarget) this.values;
        final PointF velocity;
        if (target != null && target.isDropEnabled()) {
            // Units of 1000 give pixels per second, capped at the device's scaled maximum fling
            // velocity.
            final ViewConfiguration configuration = ViewConfiguration.get((Launcher) this.sortedIndices);
            ((VelocityTracker) this.buckets).computeCurrentVelocity(1000, configuration.getScaledMaximumFlingVelocity());
            velocity = new PointF(((VelocityTracker) this.buckets).getXVelocity(), ((VelocityTracker) this.buckets).getYVelocity());
            double angle;
            // Vertical velocity below the minimum, which includes any upward motion, is measured
            // against straight up. Otherwise, when flinging is enabled and horizontal velocity is
            // below the minimum, it is measured against straight left.
            if (((VelocityTracker) this.buckets).getYVelocity() < this.size) {
                angle = angleBetween(velocity, new PointF(0.0f, -1.0f));
            } else if (((Launcher) this.sortedIndices).dragController.isFlingEnabled() && ((VelocityTracker) this.buckets).getXVelocity() < this.size) {
                angle = angleBetween(velocity, new PointF(-1.0f, 0.0f));
            } else {
                // 36.0 compared as radians is far above the limit of about 0.61, so this branch is
                // rejected.
                angle = 36.0f;
            }
            // Only a fling within 35 degrees of the target direction counts.
            if (!(angle <= Math.toRadians(35.0))) {
                // A zero velocity makes angleBetween return NaN, which also fails the comparison
                // and ends here.
                return null;
            }
        } else {
            return null;
        }
        return new FlingToDelete(dropEvent, velocity, (ButtonDropTarget) this.values, (Launcher) this.sortedIndices);
    }

    public final void addMovement(final MotionEvent motionEvent) {
        // Created on first use, and again after recycleVelocityTracker has cleared the field.
        if (((VelocityTracker) this.buckets) == null) {
            this.buckets = VelocityTracker.obtain();
        }
        ((VelocityTracker) this.buckets).addMovement(motionEvent);
    }

    public final void clear() {
        // Buckets are emptied but kept for reuse, and the indices go back to the identity order;
        // the loop relies on all three arrays sharing one length.
        final Bucket[] bucketArray = (Bucket[]) this.buckets;
        final int[] indices = (int[]) this.sortedIndices;
        final Object[] keys = (Object[]) this.values;
        final int length = bucketArray.length;
        for (int i = 0; i < length; i++) {
            final Bucket bucket = bucketArray[i];
            if (bucket != null) {
                bucket.clear();
            }
            indices[i] = i;
            keys[i] = null;
        }
        this.size = 0;
    }

    public final boolean containsKey(final Object o) {
        Intrinsics.checkNotNullParameter("element", o);
        return this.indexOf(o) >= 0;
    }

    public final void forwardDragEvent(final long downTime, final DragEvent dragEvent) {
        final int action = dragEvent.getAction();
        final int actionMove = 2;
        int motionAction = 0;
        // Maps drag started / location / ended to motion down / move / up.
        switch (action) {
            case 1: {
                motionAction = 0;
                break;
            }
            case 2: {
                motionAction = actionMove;
                break;
            }
            case 4: {
                motionAction = 1;
                break;
            }
            // Drop, entered and exited events are not fed to the tracker.
            default: {
                return;
            }
        }
        // Reusing the caller's downTime makes every synthesized event part of one gesture for the
        // tracker.
        final MotionEvent obtain = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), motionAction, dragEvent.getX(), dragEvent.getY(), 0);
        this.addMovement(obtain);
        obtain.recycle();
    }

    // Binary search by identity hash code; returns the position or -(insertion point + 1).
    public final int indexOf(final Object o) {
        // Identity hashes can collide, so keys sharing a hash form a run that the scans below
        // search by reference.
        final int identityHashCode = System.identityHashCode(o);
        final Object[] keys = (Object[]) this.values;
        final int[] indices = (int[]) this.sortedIndices;
        int low = 0;
        int high = this.size - 1;
        while (low <= high) {
            // Addition binds tighter than >>>, and the unsigned shift keeps the midpoint correct
            // even if the sum overflows; for example, low 3 and high 6 give 4.
            final int mid = low + high >>> 1;
            final Object candidate = keys[indices[mid]];
            final int candidateHash = System.identityHashCode(candidate);
            if (candidateHash < identityHashCode) {
                low = mid + 1;
                continue;
            }
            if (candidateHash > identityHashCode) {
                high = mid - 1;
                continue;
            }
            if (o == candidate) {
                return mid;
            }
            // Scan neighbours that share the same identity hash code.
            for (int i = mid - 1; -1 < i; --i) {
                // This backward scan only stops early; if it finds nothing, the forward scan
                // decides the insertion point.
                final Object other = keys[indices[i]];
                if (other == o) {
                    return i;
                }
                if (System.identityHashCode(other) != identityHashCode) {
                    break;
                }
            }
            for (int j = mid + 1; j < this.size; ++j) {
                final Object other = keys[indices[j]];
                if (other == o) {
                    return j;
                }
                if (System.identityHashCode(other) != identityHashCode) {
                    // The insertion point follows the whole run. For example, hashes [5,7,7] and
                    // an absent key with hash 7 reach the end instead and return -(3+1).
                    return -(j + 1);
                }
            }
            return -(this.size + 1);
        }
        // For example, hashes [2,5,9] searched for 7 end with low 2, giving -3, which put turns
        // back into position 2.
        return -(low + 1);
    }

    public final boolean remove(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter("value", o);
        final int indexOf = this.indexOf(o);
        final int[] indices = (int[]) this.sortedIndices;
        final Bucket[] bucketArray = (Bucket[]) this.buckets;
        final Object[] keys = (Object[]) this.values;
        int count = this.size;
        if (indexOf >= 0) {
            final int keyIndex = indices[indexOf];
            final Bucket bucket = bucketArray[keyIndex];
            if (bucket == null) {
                return false;
            }
            final boolean remove = bucket.remove(o2);
            // Once the key's last value is gone, the key itself leaves the ordering. Its slot
            // moves to position count-1 and its key is cleared, while the bucket stays for reuse
            // by put.
            if (bucket.size == 0) {
                final int next = indexOf + 1;
                if (next < count) {
                    ArrayUtils.arraycopy(indexOf, next, indices, indices, count);
                }
                count--;
                indices[count] = keyIndex;
                keys[keyIndex] = null;
                this.size = count;
            }
            // The result reports only whether the value was in the bucket, even when the key was
            // removed too.
            return remove;
        }
        return false;
    }

    public final void recycleVelocityTracker() {
        final VelocityTracker velocityTracker = (VelocityTracker) this.buckets;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            // Clearing the field lets addMovement obtain a fresh tracker later.
            this.buckets = null;
        }
    }

    public final void removeFromAll(final Object o) {
        Intrinsics.checkNotNullParameter("scope", o);
        final int[] indices = (int[]) this.sortedIndices;
        final Bucket[] bucketArray = (Bucket[]) this.buckets;
        final Object[] keys = (Object[]) this.values;
        final int count = this.size;
        int kept = 0;
        for (int i = 0; i < count; i++) {
            final int keyIndex = indices[i];
            final Bucket bucket = bucketArray[keyIndex];
            // Every live position must have a bucket, or this throws.
            Intrinsics.checkNotNull(bucket);
            bucket.remove(o);
            // Move keys whose buckets are still non-empty to the front.
            if (bucket.size > 0) {
                // Swapping a survivor into the earliest emptied position keeps survivors in their
                // original relative order, so the hash ordering stays valid for binary search. For
                // example, [A emptied, B kept] becomes [B, A] with kept 1.
                if (kept != i) {
                    final int swapped = indices[kept];
                    indices[kept] = keyIndex;
                    indices[i] = swapped;
                }
                kept++;
            }
        }
        // The emptied slots now sit from position kept onward; their keys are cleared so put can
        // reuse them.
        for (int j = kept; j < this.size; ++j) {
            keys[indices[j]] = null;
        }
        this.size = kept;
    }

    public final void put(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter("value", o);
        Intrinsics.checkNotNullParameter("scope", o2);
        final int count = this.size;
        final int[] indices = (int[]) this.sortedIndices;
        final Object[] keys = (Object[]) this.values;
        final Bucket[] bucketArray = (Bucket[]) this.buckets;
        int index;
        Bucket bucket;
        // An existing key only gains another value in its bucket.
        if (count > 0) {
            index = this.indexOf(o);
            if (index >= 0) {
                bucket = this.getBucket(index);
                bucket.add(o2);
                return;
            }
        }
        else {
            // With no keys the insertion point is 0.
            index = -1;
        }
        final int insertAt = -(index + 1);
        if (count < indices.length) {
            // The first free slot always sits at position count. It is read before the shift below
            // overwrites that position.
            final int keyIndex = indices[count];
            keys[keyIndex] = o;
            bucket = bucketArray[keyIndex];
            if (bucket == null) {
                bucket = new Bucket();
                bucketArray[keyIndex] = bucket;
            }
            // Opens a gap at insertAt by moving the later positions up one.
            if (insertAt < count) {
                ArrayUtils.arraycopy(insertAt + 1, insertAt, indices, indices, count);
            }
            indices[insertAt] = keyIndex;
            ++this.size;
        }
        else {
            // The arrays are full, so count equals the old length; capacity doubles, for example
            // from 50 to 100, and the new key takes slot count.
            final int newSize = indices.length * 2;
            final Object[] bucketCopy = Arrays.copyOf(bucketArray, newSize);
            Intrinsics.checkNotNullExpressionValue("copyOf(this, newSize)", bucketCopy);
            final Bucket[] newBuckets = (Bucket[]) bucketCopy;
            bucket = newBuckets[count] = new Bucket();
            final Object[] newKeys = Arrays.copyOf(keys, newSize);
            Intrinsics.checkNotNullExpressionValue("copyOf(this, newSize)", newKeys);
            newKeys[count] = o;
            final int[] newIndices = new int[newSize];
            // Positions after count get their own slot numbers as free slots; positions up to
            // count are filled from the old ordering below.
            for (int i = count + 1; i < newSize; ++i) {
                newIndices[i] = i;
            }
            if (insertAt < count) {
                ArrayUtils.arraycopy(insertAt + 1, insertAt, indices, newIndices, count);
            }
            newIndices[insertAt] = count;
            if (insertAt > 0) {
                ArrayUtils.copyIndices(indices, newIndices, insertAt, 6);
            }
            this.buckets = newBuckets;
            this.values = newKeys;
            this.sortedIndices = newIndices;
            ++this.size;
        }
        // Both new-key paths end by adding the value to the fresh or reused bucket.
        bucket.add(o2);
    }
}
