/*
 * Passes the data and index to x.l with a constant first argument of 20 and returns its result
 * unchanged.
 */
package e539cdd98aa07e75af82836c5e1e4c55.com.dx.mobile.resen;

import com.security.inner._58910ce.x;

import e539cdd98aa07e75af82836c5e1e4c55.com.dx.mobile.annotation.JXCStub;

import java.io.UnsupportedEncodingException;

public class StringEncryptUtils {

    @JXCStub
    public static Object _dx_data_decrypt(Object data, int i) throws UnsupportedEncodingException {
        return x.l(20, data, i);
    }
}
