package result;

/**
 * The outcome of a check, handed on to whatever reports it (c0_2.w).
 */
public interface ResultHandler {
}
