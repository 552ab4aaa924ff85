package messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/**
 * A main-looper handler that remembers every message it has sent and not yet delivered, with the
 * time it is due, so a paused screen can drop the queue and send the same messages again later.
 */
public class PausableMessenger {
    public Handler handler;
    public boolean paused = false;
    public PendingMessageList pendingMessages = new PendingMessageList();

    public PausableMessenger(Handler.Callback callback) {
        // Always bound to the main looper, whatever thread builds it.
        handler = new Handler(Looper.getMainLooper(), callback) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                // The queue recycles a removed message, so the record keeps a copy of its own.
                pendingMessages.items.add(new PendingMessage(Message.obtain(msg), uptimeMillis));
                // sendMessage and sendMessageDelayed both come through here, so each is recorded
                // with its due time.
                return super.sendMessageAtTime(msg, uptimeMillis);
            }

            // Handler calls this only when the callback returns false, so a message the callback
            // handles keeps its record.
            @Override
            public void handleMessage(Message msg) {
                // Delivered: it is no longer pending.
                for (PendingMessage pendingMessage : pendingMessages.items) {
                    // getWhen() is the uptimeMillis given to sendMessageAtTime, so what plus due
                    // time finds the record.
                    if (pendingMessage.message.what == msg.what && pendingMessage.dueTime == msg.getWhen()) {
                        pendingMessages.items.remove(pendingMessage);
                        // Leaving right after the removal keeps the for-each from throwing
                        // ConcurrentModificationException.
                        break;
                    }
                }
            }
        };
    }

    /** One sent message and when it is due (uptime millis). */
    public static class PendingMessage {
        public Message message;
        public long dueTime;
        public long remainingDelay;

        public PendingMessage(Message message, long dueTime) {
            this.message = message;
            this.dueTime = dueTime;
        }
    }

    /** The messages sent and not yet delivered. */
    public static class PendingMessageList {
        public ArrayList<PendingMessage> items = new ArrayList<>();

        /**
         * A new list holding the same record objects, so it can be walked while items changes.
         */
        public ArrayList<PendingMessage> clone() {
            return new ArrayList<>(items);
        }

        /**
         * Drops only the records; messages already queued on the handler stay queued.
         */
        public void reset() {
            items.clear();
        }
    }
}
