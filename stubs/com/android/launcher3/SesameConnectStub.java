// Stand-in for the Sesame search app's client library: ISesameConnect's descriptor and transaction
// codes, which the proxy sends and Sesame's service answers.
package com.android.launcher3;

public final class SesameConnectStub {
    public static final String DESCRIPTOR = "ninja.sesame.lib.bridge.v1_1.ISesameConnect";

    public static final int QUERY_SHORTCUTS = 1;
    public static final int QUERY_SHORTCUTS_FOR_COMPONENT = 2;
    public static final int SEARCH_SHORTCUTS = 3;
    public static final int SEARCH_QUICK_SEARCH = 4;
    public static final int GET_SHORTCUT_INFO_BUNDLE = 5;
    public static final int GET_ENABLED_PACKAGES = 6;
    public static final int CREATE_ACTION_INTENT = 7;
    public static final int MARK_ACTION_HANDLED = 8;
    public static final int UPDATE_PACKAGE = 9;
    public static final int GET_SHORTCUT_USAGES = 10;
    public static final int NOTIFY = 11;
    public static final int SUGGEST = 12;
}
