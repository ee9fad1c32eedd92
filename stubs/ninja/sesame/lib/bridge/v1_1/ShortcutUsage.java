// Stand-in for the Sesame search app's client library: how often and when a shortcut was opened.
package ninja.sesame.lib.bridge.v1_1;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

public class ShortcutUsage {
    public SesameShortcut shortcut;
    public int openCount;
    public long lastOpened;
}
