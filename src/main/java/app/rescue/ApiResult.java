/*
 * Wraps a server reply as a numeric code, a message, a payload and a count, and implements
 * DataSource by exposing the payload and the count. The two factories build the failure shape and
 * the success shape coded 200, and isSuccess reads the code back through getCode.
 */
package app.rescue;

import datasource.DataSource;

public class ApiResult<T> implements DataSource<T> {

    /**
     * Leaves data and count unset, so getData returns null and getCount returns 0 for an error
     * result.
     */
    public static <H> ApiResult<H> error(int code, String message) {
        ApiResult<H> data = new ApiResult<>();
        data.setCode(code);
        data.setMsg(message);
        return data;
    }

    public static <H> ApiResult<H> success(H data) {
        ApiResult<H> result = new ApiResult<>();
        result.setCode(200);
        result.setData(data);
        return result;
    }

    private T data;
    private String msg;
    private Integer code;
    private Integer count;

    public ApiResult() {

    }

    /**
     * An unset code reads as 0, so a result that never got a code is never a success.
     */
    public int getCode() {
        return code == null ? 0 : code;
    }

    @Override
    public int getCount() {
        return count == null ? 0 : count;
    }

    @Override
    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return getCode() == 200;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
