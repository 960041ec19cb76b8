package app.backend;

/**
 * Makes the contexts a BackendStore's backends are created with; it declares nothing that callers
 * use.
 */
public interface ContextFactory {
}
