/*
 * Combines folder-ring placement, an indexed int min-heap and a per-package shortcut queue behind
 * shared fields. The five-argument constructor builds a FolderRing that commit later hands to the
 * workspace. allocateSlot and swapHeapEntries keep values reachable through stable handles drawn
 * from a free list. insertShortcut turns content values into queued inserts, one screen per new
 * package, capped by nextId.
 */
package com.android.launcher3;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.LongSparseArray;
import android.view.View;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

// The fields hold different types depending on which of the operations below the instance is used for.
public final class ScreenShortcutInstaller implements AlarmListener, ShortcutInserter {
   public Object pendingSlots;
   public Object workspace;
   public Object layout;
   public int nextId;
   public int freeHead;

   /**
    * Attaches the ring to the workspace before placing it at (nextId, freeHead), then sets the
    * current animator to state 2, clears targetCell to (-1, -1) and sets drag mode 1.
    */
   @Override
   public final void commit() {
      ((Workspace)this.workspace).folderRing = (FolderRing)this.pendingSlots;
      ((FolderRing)this.pendingSlots).place((CellLayout)this.layout, this.nextId, this.freeHead);
      CellLayout cellLayout = (CellLayout)this.layout;
      int animatorIndex = cellLayout.currentAnimatorIndex;
      cellLayout.animators[animatorIndex].setState(2);
      int[] targetCell = cellLayout.targetCell;
      targetCell[1] = -1;
      targetCell[0] = -1;
      ((Workspace)this.workspace).setDragMode(1);
   }

   /**
    * Post-increments freeHead, so successive calls return consecutive values.
    */
   @Override
   public final long getId() {
      return (long)(this.freeHead++);
   }

   // Adds a value to the min-heap and returns the handle that tracks its position.
   public final int allocateSlot(int value) {
      // Heap and owners arrays double when one more entry would not fit, e.g. capacity 4 holding 4
      // entries grows to 8.
      int size = this.nextId + 1;
      int[] heap = (int[])this.layout;
      int capacity = heap.length;
      if (size > capacity) {
         int newCapacity = capacity * 2;
         int[] newHeap = new int[newCapacity];
         int[] newOwners = new int[newCapacity];
         ArrayUtils.copyInto(heap, newHeap, 0, 14);
         ArrayUtils.copyInto((int[])this.pendingSlots, newOwners, 0, 14);
         this.layout = newHeap;
         this.pendingSlots = newOwners;
      }

      int slot = this.nextId;
      this.nextId = slot + 1;
      int freeCapacity = ((int[])this.workspace).length;
      // The new free list is prefilled with i + 1 so each added handle links to the next free one.
      if (this.freeHead >= freeCapacity) {
         int newCapacity = freeCapacity * 2;
         int[] newFree = new int[newCapacity];

         for(int i = 0; i < newCapacity; ++i) {
            newFree[i] = i + 1;
         }

         ArrayUtils.copyInto((int[])this.workspace, newFree, 0, 14);
         this.workspace = newFree;
      }

      // Pops the head handle, stores the value at the end of the heap, records which handle owns
      // that slot and points the handle at it.
      int freeIndex = this.freeHead;
      int[] freeList = (int[])this.workspace;
      this.freeHead = freeList[freeIndex];
      int[] currentHeap = (int[])this.layout;
      currentHeap[slot] = value;
      ((int[])this.pendingSlots)[slot] = freeIndex;
      freeList[freeIndex] = slot;

      // Sifts up while the parent is larger, with parent = ((slot + 1) >> 1) - 1, e.g. slot 5
      // compares with 2, then 0; an equal parent stops the climb.
      int current = currentHeap[slot];
      int parent;
      for(; slot > 0; slot = parent) {
         parent = (slot + 1 >> 1) - 1;
         if (currentHeap[parent] <= current) {
            break;
         }

         this.swapHeapEntries(parent, slot);
      }

      // The handle stays valid after later swaps because swapHeapEntries updates its position.
      return freeIndex;
   }

   // Queues one item per package, placed on the first free screen.
   @Override
   public final long insertShortcut(SQLiteDatabase database, ContentValues contentValues) {
      // Once the queued screens reach nextId, nothing more is queued.
      if (((LongSparseArray)this.pendingSlots).size() >= this.nextId) {
         return 0L;
      } else {
         String intentString = contentValues.getAsString("intent");

         Intent intent;
         try {
            intent = Intent.parseUri(intentString, 0);
         } catch (URISyntaxException e) {
            return 0L;
         }

         String packageName;
         if (intent.getComponent() != null) {
            packageName = intent.getComponent().getPackageName();
         } else {
            packageName = intent.getPackage();
         }

         // Null or already-seen packages are skipped, so each package is queued at most once.
         if (packageName != null && !((HashSet)this.layout).contains(packageName)) {
            ((HashSet)this.layout).add(packageName);

            long screen;
            // Scans upward for the lowest unused screen, e.g. screens 0 and 1 taken gives 2.
            for(screen = 0L; ((LongSparseArray)this.pendingSlots).get(screen) != null; ++screen) {
               ;
            }

            ((LongSparseArray)this.pendingSlots).put(screen, intent);
            contentValues.put("screen", screen);
            ((ArrayList)this.workspace).add(ContentProviderOperation.newInsert(ColumnNames.CONTENT_URI).withValues(contentValues).build());
            // Every path returns 0; the insert is only queued in the list, not run here.
            return 0L;
         } else {
            return 0L;
         }
      }
   }

   // Swaps two heap entries and updates the stored position of both handles.
   public final void swapHeapEntries(int i, int j) {
      int[] heap = (int[])this.layout;
      int[] owners = (int[])this.pendingSlots;
      int[] positions = (int[])this.workspace;
      int value = heap[i];
      heap[i] = heap[j];
      heap[j] = value;
      int owner = owners[i];
      owners[i] = owners[j];
      owners[j] = owner;
      // Positions are rewritten after the owner swap so each handle maps to its new heap index.
      positions[owners[i]] = i;
      positions[owners[j]] = j;
   }

   /**
    * The cell at (cellX, cellY) must hold a BubbleTextView or the cast fails; the coordinates stay
    * in nextId and freeHead for commit.
    */
   public ScreenShortcutInstaller(Workspace workspace, View source, CellLayout layout, int cellX, int cellY) {
      this.workspace = workspace;
      this.pendingSlots = new FolderRing();
      this.layout = layout;
      this.nextId = cellX;
      this.freeHead = cellY;
      BubbleTextView cellView = (BubbleTextView)layout.getChildAt(cellX, cellY);
      ((FolderRing)this.pendingSlots).initialize(workspace.launcher.dragLayer, source, cellView, cellView.getMeasuredWidth(), cellView.getPaddingTop());
      ((FolderRing)this.pendingSlots).deferred = false;
   }

   public ScreenShortcutInstaller() {
   }
}
