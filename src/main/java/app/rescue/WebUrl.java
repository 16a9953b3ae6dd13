/*
 * Holds a url with an empty flag that the constructors and setUrl maintain, where setUrl treats
 * null and zero-length strings as empty.
 */
package app.rescue;

import android.text.TextUtils;

public class WebUrl {

    private boolean empty;
    private String url;

    public WebUrl() {
        empty = true;
    }

    /**
     * Marks the url as non-empty without checking it, so new WebUrl("") reports false from isEmpty
     * while setUrl("") makes it report true.
     */
    public WebUrl(String url) {
        this.url = url;
        empty = false;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setUrl(String url) {
        this.url = url;
        empty = TextUtils.isEmpty(url);
    }
}
