// Stand-in for Firebase Cloud Messaging (not available here): a received message, read from the
// same bundle keys FCM uses; it carries a notification payload when "gcm.n.e" is "1".
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        return "1".equals(bundle.getString("gcm.n.e")) ? new Notification() : null;
    }

    /**
     * No title or body here.
     */
    public static class Notification {
        private Notification() {
        }
    }
}
