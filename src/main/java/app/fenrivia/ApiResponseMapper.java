/*
 * Unwraps an ApiResponse into its payload as an androidx Function. The payload is returned only
 * when the code is 200 and the data is non-null. Every other outcome is logged and yields null.
 */
package app.fenrivia;

import com.quadeto.msgvision.net.model.ApiResponse;

import org.jetbrains.annotations.Nullable;

import util.Logger2;
import util.ToastHelper;

public class ApiResponseMapper<Data> implements androidx.arch.core.util.Function<ApiResponse<Data>, Data>{

    @Override
    @Nullable
    public Data apply(@Nullable ApiResponse<Data> response) {
        Integer code = null;
        if (null != response) {
            code = response.getCode();
        }
        String msg = (null != response) ? response.getMessage() : null;

        //code不是200时记录日志并返回null
        if (code == null || code != 200) {
            Logger2.INSTANCE.log("http code -> " + code + " msg -> " + msg);
            if (code != null && code == -1) {//只针对-1时
                ToastHelper.INSTANCE.show("服务器开小差了,请稍后...");
            }
            return null;
        }
        //数据不可能为null,但有为null的情况
        if (null == response.getData()) {
            Logger2.INSTANCE.log("http code is 200 but data null");
            return null;
        }

        return response.getData();
    }
}
