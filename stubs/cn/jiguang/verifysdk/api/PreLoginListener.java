// Stand-in for JVerification's PreLoginListener: the result of the number pre-fetch.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
