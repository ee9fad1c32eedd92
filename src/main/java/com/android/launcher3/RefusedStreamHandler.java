package com.android.launcher3;

public final class RefusedStreamHandler extends StreamHandler {
   @Override
   public final void LPPoB6ow6kMc4LDaebqKVqEYh(Vj20vUzSfAO6R0qjd stream) {
      // The stream argument is checked before use.
      Checks2.CW36dkzrmEATTjvpXcmCEug47Up("stream", stream);
      // Every incoming stream is answered with REFUSED_STREAM.
      stream.d56KHxI0n3eW0QNKUwDY(lP0Jiwa72L8LvxNWi.REFUSED_STREAM, null);
   }
}
