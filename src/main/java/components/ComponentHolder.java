package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An activity or fragment that holds its Hilt component; Hilt's managers look for this on the
 * host of a fragment and on the application.
 */
public interface ComponentHolder<T> extends GeneratedComponentManager<T> {
}
