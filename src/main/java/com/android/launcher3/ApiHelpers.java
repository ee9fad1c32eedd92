/*
 * Static helpers that bundle short call sequences: opening and ending composer groups around a
 * remembered value or a string resource, converting sizes and text units through a Density,
 * appending to StringBuilders, and mapping small int codes to names. Methods that start groups
 * without ending them, or end groups they did not start, rely on the caller to pair each start
 * with an end on the same composer. No fields exist, so every method works only on its arguments.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ApiHelpers {
   /**
    * Opens a group keyed by key, then a nested one keyed by parameterCount, and reads the
    * remembered value inside the inner group; both groups are still open on return.
    */
   public static Object resolveValue(ComposerImpl composer, int key, int parameterCount) {
      composer.startReplaceableGroup(key);
      composer.startReplaceableGroup(parameterCount);
      return composer.rememberedValue();
   }

   /**
    * Remembers the first value, then applies the block to the current node with the second.
    */
   public static void rememberAndApply(int remembered, ComposerImpl composer, int value, NodeUpdateBlock block) {
      composer.updateRememberedValue(remembered);
      composer.apply(value, block);
   }

   /**
    * The cast means only a MainThreadDispatcher is accepted, and the block always goes to the Main
    * thread.
    */
   public static Object dispatchTo(ThreadDispatcher dispatcher, DispatchedBlock runnable) {
      return ((MainThreadDispatcher) dispatcher).dispatch(DispatchThread.Main, runnable);
   }
   /**
    * Returns the builder's whole content, not just the two appended parts, and the builder keeps
    * them.
    */
   public static String appendFloatChar(StringBuilder stringBuilder, float value, char character) {
      stringBuilder.append(value);
      stringBuilder.append(character);
      return stringBuilder.toString();
   }

   /**
    * The string is looked up between start and end, so it is read inside the group keyed by key.
    */
   public static String stringResourceInGroup(ComposerImpl composer, int key, int resId, ComposerImpl source, boolean flag) {
      composer.startReplaceableGroup(key);
      String result = PairsAndStrings.stringResource(resId, source);
      composer.end(flag);
      return result;
   }

   public static StringBuilder newBuilder(String initialValue) {
      return new StringBuilder().append(initialValue);
   }

   /**
    * Either sign of infinity returns Integer.MAX_VALUE; finite results go through roundToInt.
    */
   public static int roundToPx(float value, Density scope) {
      float px = scope.toPx(value);
      return Float.isInfinite(px) ? Integer.MAX_VALUE : NumberUtils.roundToInt(px);
   }

   /**
    * The action runs before two groups are ended, f1's first.
    */
   public static void invokeThenEndTwoGroups(int index, Function2 action, ComposerImpl composer, boolean f1, boolean f2) {
      action.invoke(composer, index);
      composer.end(f1);
      composer.end(f2);
   }

   /**
    * Only codes 1 to 9 have names; any other code throws a NullPointerException from throw null.
    */
   public static String alignmentName(int alignment) {
      switch (alignment) {
         case 1:
            return "NONE";

         case 2:
            return "LEFT";

         case 3:
            return "TOP";

         case 4:
            return "RIGHT";

         case 5:
            return "BOTTOM";

         case 6:
            return "BASELINE";

         case 7:
            return "CENTER";

         case 8:
            return "CENTER_X";

         case 9:
            return "CENTER_Y";

         default:
            throw null;
      }
   }

   public static String concatStringLong(String string, long l) {
      return new StringBuilder(string).append(l).toString();
   }

   /**
    * The first composer's node is updated with the value and the composer's updates are ended
    * before the second composer is wrapped in a fresh Stub.
    */
   public static Stub updateNodeThenWrap(Composer first, NodeValue value, NodeUpdateBlock block, ComposerImpl composer, Composer second) {
      ComposeHelpers.updateNode(first, value, block);
      composer.endUpdates();
      return new Stub(second);
   }

   /**
    * Yields a single DefaultListedProvider; any Throwable while building the list is rethrown as a
    * ServiceConfigurationError with the same message and cause.
    */
   public static Iterator providers() {
      try {
         return Arrays.asList(new ListedProvider[]{new DefaultListedProvider()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
   }

   /**
    * Four groups are ended strictly in argument order.
    */
   public static void endFourGroups(ComposerImpl composer, boolean f1, boolean f2, boolean f3, boolean f4) {
      composer.end(f1);
      composer.end(f2);
      composer.end(f3);
      composer.end(f4);
   }
   public static String appendTwoStrings(StringBuilder stringBuilder, String first, String second) {
      stringBuilder.append(first);
      stringBuilder.append(second);
      return stringBuilder.toString();
   }

   /**
    * The looked-up array goes through the Intrinsics check with key before it is returned.
    */
   public static String[] loadStringArray(Context context, int resId, String key) {
      String[] stringArray = context.getResources().getStringArray(resId);
      Intrinsics.checkNotNullExpressionValue(key, stringArray);
      return stringArray;
   }

   /**
    * The unspecified size passes through as DpSize.UNSPECIFIED unconverted; any other value has
    * width and height converted to dp separately and packed again.
    */
   public static long toDpSize(long value, Density scope) {
      long result;
      if (value != Size.UNSPECIFIED) {
         result = ComposeFactories.dpSize(scope.toDp(Size.width(value)), scope.toDp(Size.height(value)));
      } else {
         result = DpSize.UNSPECIFIED;
      }

      return result;
   }

   /**
    * With hash h, result 3 and multiplier 31 this gives (h + 3) * 31; int overflow wraps silently.
    */
   public static int hashCombine(long value, int result, int multiplier) {
      return (LongHash.hash(value) + result) * multiplier;
   }

   /**
    * Only null returns normally; any other argument throws ClassCastException.
    */
   public static void checkNullCast(NullOnlyValue it) {
      if (it != null) {
         throw new ClassCastException();
      }
   }

   /**
    * Unknown states return the four-letter string "null", not a null reference.
    */
   public static String stateName(int toState) {
      switch (toState) {
         case 1:
            return "BoundReached";

         case 2:
            return "Finished";

         default:
            return "null";
      }
   }

   /**
    * A zero condition means the check failed; the exception is built and handed to Intrinsics before
    * being thrown.
    */
   public static void requireNonNull(String key, int condition) {
      if (condition == 0) {
         NullPointerException exception = new NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(key));
         Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), exception);
         throw exception;
      }
   }
   public static String appendIntChar(StringBuilder stringBuilder, int intValue, char character) {
      stringBuilder.append(intValue);
      stringBuilder.append(character);
      return stringBuilder.toString();
   }

   /**
    * Only values whose unit type equals the constant checked first are converted; for example 2 at
    * font scale 1.5 and density 2 gives 2 * 1.5 * 2 = 6 px.
    */
   public static float spToPx(long value, Density scope) {
      if (!TextUnitType.equals(TextUnit.rawType(value), 4294967296L)) {
         throw new IllegalStateException("Only Sp can convert to Px");
      }

      float scaled = TextUnit.value(value) * scope.getFontScale();
      return scaled * scope.getDensity();
   }

   /**
    * Returns 1 to 4 unchanged; anything else throws a NullPointerException.
    */
   public static int ordinalOf(int byValue) {
      switch (byValue) {
         case 1:
            return 1;

         case 2:
            return 2;

         case 3:
            return 3;

         case 4:
            return 4;

         default:
            throw null;
      }
   }

   public static String concatStrings(String string, String string2) {
      return new StringBuilder(string).append(string2).toString();
   }

   public static TargetedValue wrapLong(long value, WrapTarget target) {
      return PairsAndStrings.pairOf(new LongBox(value), target);
   }

   /**
    * The same holder instance that is stored as the remembered value is returned.
    */
   public static RememberedHolder createHolder(ComposerImpl composer) {
      RememberedHolder holder = new RememberedHolder();
      composer.updateRememberedValue(holder);
      return holder;
   }

   /**
    * Codes outside 1 to 4 give the string "null" rather than throwing.
    */
   public static String errorName(int code) {
      switch (code) {
         case 1:
            return "OK";

         case 2:
            return "TRANSIENT_ERROR";

         case 3:
            return "FATAL_ERROR";

         case 4:
            return "INVALID_PAYLOAD";

         default:
            return "null";
      }
   }

   public static void checkNull(Object it) {
      if (it != null) {
         throw new ClassCastException();
      }
   }

   /**
    * The target runs before the group keyed by nodesCount is started, and that group is left open.
    */
   public static void dispatchWith(int index, ComposableLambdaInstance target, Stub node, ComposerImpl composer, int nodesCount) {
      target.invoke(node, composer, index);
      composer.startReplaceableGroup(nodesCount);
   }

   /**
    * Mirror of toDpSize going the other way: the sentinel maps to the opposite sentinel, other
    * values are converted half by half.
    */
   public static long toSize(long value, Density scope) {
      long result;
      if (value != DpSize.UNSPECIFIED) {
         result = ComposeHelpers.packSize(scope.toPx(DpSize.width(value)), scope.toPx(DpSize.height(value)));
      } else {
         result = Size.UNSPECIFIED;
      }

      return result;
   }

   /**
    * Equal versions count as reached.
    */
   public static boolean isAtLeast(VersionInfo info, long version) {
      return version >= info.version();
   }

   /**
    * Returns the builder itself, so callers can keep appending.
    */
   public static StringBuilder concatThreeStrings(String string, String string2, String string3) {
      return new StringBuilder(string).append(string2).append(string3);
   }

   /**
    * The count passed along is always 1.
    */
   public static void notifyWith(CountedValueListener target, ListenedValue value) {
      target.onValue(value, 1);
   }
}
