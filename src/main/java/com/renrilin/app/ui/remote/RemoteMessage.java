package com.renrilin.app.ui.remote;

/** One message of the remote (PC) chat: its role, its text and whether it is still streaming. */
public final class RemoteMessage {
    public final String role;
    public final String text;
    public final boolean streaming;

    public RemoteMessage(String role, String text, boolean streaming) {
        this.role = role;
        this.text = text;
        this.streaming = streaming;
    }

    /** The same role with a new text and streaming flag. */
    public static RemoteMessage copy(RemoteMessage message, String text, boolean streaming) {
        return new RemoteMessage(message.role, text, streaming);
    }
}
