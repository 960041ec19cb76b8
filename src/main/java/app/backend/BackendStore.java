/*
 * Pairs the app's Context with a ContextFactory. Both are final and set once in the constructor.
 */
package app.backend;

import android.content.Context;

/**
 * The transport backends of the app: its context and the factory their contexts come from.
 */
public final class BackendStore {
    public final Context context;
    public final ContextFactory contextFactory;

    public BackendStore(Context context, ContextFactory contextFactory) {
        this.context = context;
        this.contextFactory = contextFactory;
    }
}
