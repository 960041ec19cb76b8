/*
 * Handles Handler messages on behalf of a MainThreadLock owner.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;
import app.sync.MainThreadLock;

public final class HandlerCallback implements Handler.Callback {
    public final MainThreadLock owner;

    public HandlerCallback(MainThreadLock owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false leaves any message whose what is not 0 to the Handler's own
        // handleMessage.
        if (message.what != 0) {
            return false;
        } else {
            MainThreadLock lockOwner = this.owner;
            // A message object of any kind is not accepted here.
            if (message.obj != null) {
                throw new ClassCastException();
            }
            synchronized(lockOwner.lock) {
                throw null;
            }
        }
    }
}
