/*
 * Executes the chain's connection and returns its response, after two record-store calls made in
 * this order, the first taking the chain's task.
 */
package app.core;

import java.io.IOException;

public class DownloadInterceptor implements Interceptor2 {

    @Override
    public HttpConnection.ResponseConnection parse(JsonSource chain) throws IOException {
        com.liulishuo.okdownload.e.with().recordStore().f(chain.getTask());
        com.liulishuo.okdownload.e.with().recordStore().e();
        return chain.getConnection().execute();
    }
}
