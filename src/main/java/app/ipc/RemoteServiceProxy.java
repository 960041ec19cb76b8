/*
 * Passes its binder, name and id up to BinderProxyBase and declares IpcService, adding nothing of
 * its own.
 */
package app.ipc;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class RemoteServiceProxy extends BinderProxyBase implements IpcService {
    public RemoteServiceProxy(IBinder binder, String name, int id) {
        super(binder, name, id);
    }
}
