// Stand-in for JVerification's VerifyListener: the result of one-key login (code, token, carrier).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
