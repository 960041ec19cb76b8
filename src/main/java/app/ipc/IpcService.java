package app.ipc;

/**
 * A remote service as the app sees it; it declares nothing that callers use.
 */
public interface IpcService {
}
