package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter embedding (io.flutter), which no registry serves: only the members
 * this app calls. There is no Dart side and no byte codec here: a messenger keeps, per channel
 * name, the handler object a MethodChannel or EventChannel registers (null removes it).
 */
public interface BinaryMessenger {

    void setMessageHandler(String channel, Object handler);
}
