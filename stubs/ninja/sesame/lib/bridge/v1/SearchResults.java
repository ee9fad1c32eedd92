// Stand-in for the Sesame search app's client library: what one search found, by kind.
package ninja.sesame.lib.bridge.v1;

import java.util.ArrayList;

public class SearchResults {
    /** The search's number in this session. */
    public int iter;
    public String queryTerm;
    public final ArrayList<SesameShortcut> appResults = new ArrayList<>();
    public final ArrayList<SesameShortcut> shortcutResults = new ArrayList<>();
    public final ArrayList<SesameShortcut> quickSearchResults = new ArrayList<>();
}
