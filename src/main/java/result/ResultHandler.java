package result;

/**
 * The outcome of a check, handed on to whatever reports it (PlatformHelpers.w).
 */
public interface ResultHandler {
}
