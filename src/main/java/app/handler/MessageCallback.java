/*
 * Stateless and shareable. A Handler built with it behaves exactly like one built without a
 * callback.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

/**
 * The main handler's callback. It takes no message itself, so each goes on to the Handler's own
 * handleMessage.
 */
public final class MessageCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
