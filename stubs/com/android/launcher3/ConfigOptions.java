// Stand-in for the options of the default Firebase app, which the analytics connector validates.
package com.android.launcher3;

public interface ConfigOptions extends ComponentOptions {
    void validate();
}
