/*
 * Base for remote-service proxies. It keeps the IBinder, interface name and id given at
 * construction, all final.
 */
package binder;

import android.os.IBinder;

/**
 * Holds the remote binder of a service proxy with the interface name and id it was made for.
 */
public class BinderProxyBase {
    public final IBinder remote;
    public final String name;
    public final int id;

    public BinderProxyBase(IBinder remote, String name, int id) {
        this.remote = remote;
        this.name = name;
        this.id = id;
    }
}
