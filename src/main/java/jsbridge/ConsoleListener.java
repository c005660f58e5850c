/*
 * Receiver for console text that JsBridge.receiveConsole forwards from the page.
 */
package jsbridge;

public interface ConsoleListener {
    void onConsoleMessage(String message);
}
