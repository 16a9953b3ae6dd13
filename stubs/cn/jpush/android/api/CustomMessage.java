// Stand-in for JPush's custom (in-app) message: the text the push carried.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    public CustomMessage(String message) {
        this.message = message;
    }
}
