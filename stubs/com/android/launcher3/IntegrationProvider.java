// Stand-in for the Sesame search app's client library, which no registry serves: the authority of
// the library's icon provider in the launcher's package, and the address of Sesame's provider that
// tells whether a package's integration is on.
package com.android.launcher3;

import android.net.Uri;

public final class IntegrationProvider {
    public static String authority;
    public static final Uri contentUri = Uri.parse("content://ninja.sesame.app.edge.integration");
}
