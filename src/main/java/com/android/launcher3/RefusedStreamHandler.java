/*
 * Rejects every incoming HTTP/2 stream: each stream given to onStream is null-checked, then closed
 * with REFUSED_STREAM and no accompanying exception.
 */
package com.android.launcher3;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class RefusedStreamHandler extends Http2Connection.Listener {
   @Override
   public final void onStream(Http2Stream stream) throws IOException {
      Intrinsics.checkNotNullParameter("stream", stream);
      stream.close(ErrorCode.REFUSED_STREAM, null);
   }
}
