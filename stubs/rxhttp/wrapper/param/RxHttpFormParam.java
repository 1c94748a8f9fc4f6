/*
 * Stand-in for RxHttp's generated form request (not served here): a POST of url-encoded fields.
 */
package rxhttp.wrapper.param;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RxHttpFormParam extends RxHttp {
    private final FormBody.Builder form = new FormBody.Builder();

    RxHttpFormParam(String url) {
        super(url);
    }

    @Override
    public RxHttpFormParam add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    @Override
    RequestBody buildRequestBody() {
        return form.build();
    }
}
