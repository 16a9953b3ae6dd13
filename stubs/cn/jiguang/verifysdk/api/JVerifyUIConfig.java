// Stand-in for JVerification's auth page configuration: the Builder keeps what SplashActivity sets,
// the stand-in auth page (JVerificationInterface.loginAuth) lays out its custom views from it.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    boolean statusBarDarkMode, statusBarTransparent, navTransparent, logoHidden;
    boolean privacyStatusBarTransparent, privacyStatusBarDarkMode, privacyTextCenterGravity;
    String navReturnImgPath, logBtnImgPath, logBtnText, checkedImgPath, uncheckedImgPath;
    String privacyOneName, privacyOneUrl, privacyTwoName, privacyTwoUrl, privacyTextBefore, privacyTextAfter;
    int numFieldOffsetX, numFieldOffsetY, numberSize, numberColor, logBtnTextColor, logBtnOffsetY;
    int logBtnWidth, logBtnHeight, privacyBaseColor, privacyLinkColor, privacyNavColor, privacyTextSize;
    int sloganOffsetX, sloganTextColor;
    final List<View> customViews = new ArrayList<>();

    public static class Builder {
        private final JVerifyUIConfig c = new JVerifyUIConfig();

        public Builder setStatusBarDarkMode(boolean v) { c.statusBarDarkMode = v; return this; }
        public Builder setStatusBarTransparent(boolean v) { c.statusBarTransparent = v; return this; }
        public Builder setNavTransparent(boolean v) { c.navTransparent = v; return this; }
        public Builder setNavReturnImgPath(String v) { c.navReturnImgPath = v; return this; }
        public Builder setLogoHidden(boolean v) { c.logoHidden = v; return this; }
        public Builder setNumFieldOffsetX(int v) { c.numFieldOffsetX = v; return this; }
        public Builder setNumFieldOffsetY(int v) { c.numFieldOffsetY = v; return this; }
        public Builder setNumberSize(int v) { c.numberSize = v; return this; }
        public Builder setNumberColor(int v) { c.numberColor = v; return this; }
        public Builder setLogBtnImgPath(String v) { c.logBtnImgPath = v; return this; }
        public Builder setLogBtnTextColor(int v) { c.logBtnTextColor = v; return this; }
        public Builder setLogBtnText(String v) { c.logBtnText = v; return this; }
        public Builder setLogBtnOffsetY(int v) { c.logBtnOffsetY = v; return this; }
        public Builder setLogBtnWidth(int v) { c.logBtnWidth = v; return this; }
        public Builder setLogBtnHeight(int v) { c.logBtnHeight = v; return this; }
        public Builder setAppPrivacyColor(int base, int link) { c.privacyBaseColor = base; c.privacyLinkColor = link; return this; }
        public Builder setAppPrivacyOne(String name, String url) { c.privacyOneName = name; c.privacyOneUrl = url; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { c.privacyTwoName = name; c.privacyTwoUrl = url; return this; }
        public Builder setPrivacyStatusBarTransparent(boolean v) { c.privacyStatusBarTransparent = v; return this; }
        public Builder setPrivacyStatusBarDarkMode(boolean v) { c.privacyStatusBarDarkMode = v; return this; }
        public Builder setPrivacyNavColor(int v) { c.privacyNavColor = v; return this; }
        public Builder setCheckedImgPath(String v) { c.checkedImgPath = v; return this; }
        public Builder setUncheckedImgPath(String v) { c.uncheckedImgPath = v; return this; }
        public Builder setPrivacyTextSize(int v) { c.privacyTextSize = v; return this; }
        public Builder setPrivacyTextCenterGravity(boolean v) { c.privacyTextCenterGravity = v; return this; }
        public Builder setPrivacyText(String before, String after) { c.privacyTextBefore = before; c.privacyTextAfter = after; return this; }
        public Builder setSloganOffsetX(int v) { c.sloganOffsetX = v; return this; }
        public Builder setSloganTextColor(int v) { c.sloganTextColor = v; return this; }
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { c.customViews.add(view); return this; }

        public JVerifyUIConfig build() {
            return c;
        }
    }
}
