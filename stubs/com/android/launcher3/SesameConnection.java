// Stand-in for the Sesame search app's client library, which no registry serves: Sesame's service
// interface (ISesameConnect) as the launcher holds it; SesameConnectionProxy speaks it over binder.
package com.android.launcher3;

import android.os.IInterface;

public interface SesameConnection extends IInterface {
}
