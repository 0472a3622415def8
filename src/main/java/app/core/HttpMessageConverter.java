/*
 * Converts between the app's network request and response types and OkHttp's. Outgoing bodies
 * become OkHttp RequestBody objects with a media type, and OkHttp responses are copied into a
 * NetworkResponse whose body is wrapped as a stream.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.HttpRequestBody;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpMessageConverter
{
  /**
   * Converts an HttpRequestBody into an OkHttp body and throws IOException when there is no body or
   * nothing to send.
   */
  public static RequestBody toRequestBody(HttpRequestBody requestBody2)
    throws IOException
  {
    if (requestBody2 == null) {
      throw new IOException("body is null");
    }
    MediaType mediaType;
    // The body's own type is used when it is non-empty; otherwise a protostuff media type with
    // UTF-8 is assumed.
    if (!TextUtils.isEmpty(requestBody2.getType())) {
      mediaType = MediaType.parse(requestBody2.getType());
    } else {
      mediaType = MediaType.parse("application/x2-protostuff; charset=UTF-8");
    }
    // A proto body without regular content is sent from its fallback content
    if (((requestBody2 instanceof ProtoRequestBody)) && (((ProtoRequestBody)requestBody2).getContent() == null) && (((ProtoRequestBody)requestBody2).getFallbackContent() != null)) {
      return RequestBody.create(mediaType, ((ProtoRequestBody)requestBody2).getFallbackContent());
    }
    // A proto body reaches this check without content only when its fallback content is also null.
    if (requestBody2.getContent() == null) {
      throw new IOException("body content is null!");
    }
    return RequestBody.create(mediaType, requestBody2.getContent());
  }
  
  public static NetworkResponse toNetworkResponse(Response response, Call call)
    throws IOException
  {
    if (response == null) {
      return null;
    }
    NetworkResponse networkResponse = new NetworkResponse();
    networkResponse.protocol = response.protocol().toString();
    boolean notModified;
    // Only status 304 marks the response as not modified.
    if (response.code() == 304) {
      notModified = true;
    } else {
      notModified = false;
    }
    networkResponse.notModified = notModified;
    networkResponse.statusCode = response.code();
    networkResponse.statusMsg = response.message();
    networkResponse.setReceivedResponseAtMillis(response.receivedResponseAtMillis());
    networkResponse.setSentTimeMillis(response.sentRequestAtMillis());
    Headers headers = response.headers();
    int i;
    // Header names become map keys, so when a name repeats, the later value replaces the earlier
    // one. With no headers, the map is left unset.
    if ((headers != null) && (headers.size() != 0))
    {
      networkResponse.headers = new HashMap<>(headers.size());
      i = 0;
      while (i < headers.size())
      {
        networkResponse.headers.put(headers.name(i), headers.value(i));
        i += 1;
      }
    }
    ResponseBody body = response.body();
    // The body is wrapped rather than read, so the caller consumes it through the stream.
    if (body != null) {
      networkResponse.updateInputStream(new ResponseBodyInputStream(body));
    }
    // The URL comes from the request attached to the response.
    networkResponse.setUrl(response.request().url().url().toString());
    return networkResponse;
  }
}
