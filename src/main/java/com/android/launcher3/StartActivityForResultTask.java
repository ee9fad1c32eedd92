/*
 * When run, starts the intent for a result from the stored activity with request code 2; a null
 * intent makes run do nothing.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResultTask extends Task {
   public final Intent intent;
   public final int requestCode;
   public final Activity activity;

   public StartActivityForResultTask(Activity activity, Intent intent) {
      this.intent = intent;
      this.activity = activity;
      this.requestCode = 2;
   }

   @Override
   public final void run() {
      if (intent != null) {
         this.activity.startActivityForResult(intent, this.requestCode);
      }

   }
}
