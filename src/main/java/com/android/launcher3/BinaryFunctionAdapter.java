/*
 * Both variants run the same dispatch, so the variant number does not change behaviour. invoke
 * unboxes the change flags and returns Unit after dispatch. dispatch skips the rest of the group
 * only when the masked flags equal 2 and the composer reports skipping.
 */
package com.android.launcher3;

public final class BinaryFunctionAdapter extends LambdaBase implements Function2 {
   public static final BinaryFunctionAdapter ARITY_0 = new BinaryFunctionAdapter(0);
   public static final BinaryFunctionAdapter ARITY_1 = new BinaryFunctionAdapter(1);

   public final int variant;

   public BinaryFunctionAdapter(int variant) {
      super(2);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.variant) {
      case 0:
         this.dispatch((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      default:
         this.dispatch((Composer)composer, ((Number)changed).intValue());
         return Unit.INSTANCE;
      }
   }

   // Skips the group when nothing changed and the composer allows skipping.
   public final void dispatch(Composer composer, int changed) {
      switch(this.variant) {
      case 0:
         // The mask 11 keeps bits 0, 1 and 3. For example, changed=6 gives 6&11=2, so the skipping
         // check runs. changed=3 gives 3, so dispatch returns without skipping.
         if ((changed & 11) != 2) {
            return;
         } else {
            if (((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
               return;
            }
            break;
         }
      default:
         if ((changed & 11) == 2) {
            if (((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
               return;
            }
         }
      }

   }
}
