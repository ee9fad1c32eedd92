// Stand-in for the Sesame search app's client library: given the suggestions for a search's term,
// once they have come.
package ninja.sesame.lib.bridge.v1;

import java.util.List;

public interface SuggestOnComplete {
    void onComplete(SearchResults results, List<String> suggestions);
}
