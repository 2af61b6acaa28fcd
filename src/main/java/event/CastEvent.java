/*
 * Immutable event that carries a Config and a History together in one post.
 */
package event;

import bean.Config;
import bean.History;

public class CastEvent {
    public final Config config;
    public final History history;

    public CastEvent(Config config, History history) {
        this.config = config;
        this.history = history;
    }
}
