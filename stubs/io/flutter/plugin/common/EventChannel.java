package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter embedding (io.flutter), which no registry serves: only the members
 * this app calls. Registers the native StreamHandler of a channel with the messenger;
 * DartExecutor.listen/cancel play Dart's side and hand it the sink.
 */
public final class EventChannel {

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public interface StreamHandler {

        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {

        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
