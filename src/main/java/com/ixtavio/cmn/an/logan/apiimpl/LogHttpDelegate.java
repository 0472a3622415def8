/*
 * Talks HTTP to a log server for the LogUploader interface: checkUpload fetches a JSON trace
 * config with GET and turns it into a UserTraceConfigDto, uploadCode sends a POST with no body and
 * keeps only the status code, and uploadFile streams a file as the POST body. Each method opens
 * its own connection, gives it a TLS socket factory when the URL is HTTPS, and disconnects in
 * finally. No exception leaves these methods; any failure becomes a null result, and a null or
 * empty URL returns null before any connection is made.
 */
package com.ixtavio.cmn.an.logan.apiimpl;

import app.core.LogUploader;
import app.core.UploadResult;

import com.ixtavio.cmn.an.ext.StringTool;
import com.ixtavio.cmn.an.logan.utils.Util;
import com.usertrace.cdo.usertrace.domain.dto.UserTraceConfigDto;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

public class LogHttpDelegate
  implements LogUploader
{
  public static final String TAG = "LogHttpDelegate";

  /**
   * Builds a TLS socket factory from a context initialised with null key managers, trust managers
   * and random source, so the platform defaults are used; a setup failure yields null, and callers
   * then keep the connection's own factory.
   */
  private static SSLSocketFactory getDefaultSSLSocketFactory()
  {
    SSLSocketFactory socketFactory = null;
    try
    {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, null, null);
      socketFactory = sslContext.getSocketFactory();
    }
    catch (GeneralSecurityException e) {
    }
    return socketFactory;
  }

  /**
   * Maps the response body field by field and returns null for a null or empty body or for text
   * that is not a JSON object. Numeric fields fall back to 0 when absent, e.g.
   * {"traceId":5,"force":1} gives traceId 5, force 1 and both times 0.
   */
  private UserTraceConfigDto parseUserTraceConfigDto(String content)
  {
    if (!StringTool.isNullOrEmpty(content))
    {
      try
      {
        JSONObject json = new JSONObject(content);
        UserTraceConfigDto configDto = new UserTraceConfigDto();
        configDto.setTraceId(json.optLong("traceId", 0L));
        // The isNull guard leaves imei unset when the key is missing or holds JSON null, rather
        // than setting a default; tracePkg and openId below follow the same rule.
        if (!json.isNull("imei"))
          configDto.setImei(json.optString("imei", ""));
        configDto.setBeginTime(json.optLong("beginTime", 0L));
        configDto.setEndTime(json.optLong("endTime", 0L));
        configDto.setForce(json.optInt("force", 0));
        if (!json.isNull("tracePkg"))
          configDto.setTracePkg(json.optString("tracePkg", ""));
        if (!json.isNull("openId"))
          configDto.setOpenId(json.optString("openId", ""));
        return configDto;
      }
      catch (Exception e)
      {
        return null;
      }
    }
    return null;
  }

  private void setSSLSocketFactory(HttpURLConnection connection)
  {
    // Plain HTTP connections are left untouched.
    if (connection instanceof HttpsURLConnection)
    {
      try
      {
        SSLSocketFactory socketFactory = getDefaultSSLSocketFactory();
        if (socketFactory != null)
          ((HttpsURLConnection)connection).setSSLSocketFactory(socketFactory);
      }
      catch (Exception e)
      {
      }
    }
  }

  @Override
  public UserTraceConfigDto checkUpload(String url)
    throws IOException
  {
    InputStream inputStream = null;
    HttpURLConnection connection = null;
    String response;
    try
    {
      // Returned inside try, so the finally block still runs, with both locals still null.
      if (StringTool.isNullOrEmpty(url))
        return null;
      connection = (HttpURLConnection)new URL(url).openConnection();
      setSSLSocketFactory(connection);
      connection.setRequestMethod("GET");
      connection.setConnectTimeout(5000);
      connection.setRequestProperty("Accept", "application/json");
      connection.connect();
      inputStream = connection.getInputStream();
      StringBuilder builder = new StringBuilder();
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
      String line;
      // readLine drops line breaks, so a multi-line JSON body is joined into one line, which the
      // JSON parser still accepts.
      while ((line = reader.readLine()) != null)
        builder.append(line);
      response = builder.toString();
    }
    catch (Exception e)
    {
      // Any failure, including a 4xx or 5xx status that makes getInputStream throw, turns into an
      // empty body, which parseUserTraceConfigDto maps to null.
      response = "";
    }
    finally
    {
      Util.closeIo(inputStream);
      if (connection != null)
      {
        try
        {
          connection.disconnect();
        }
        catch (Exception e)
        {
        }
      }
    }
    // Parsing happens after the connection is closed and uses only the buffered string.
    return parseUserTraceConfigDto(response);
  }

  @Override
  public UploadResult uploadCode(String url)
    throws IOException
  {
    HttpURLConnection connection = null;
    UploadResult result;
    try
    {
      if (StringTool.isNullOrEmpty(url))
        return null;
      connection = (HttpURLConnection)new URL(url).openConnection();
      setSSLSocketFactory(connection);
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setUseCaches(false);
      // The request carries no body; only the status code is returned, wrapped in UploadResult.
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Connection", "Keep-Alive");
      connection.setRequestProperty("Charset", "UTF-8");
      connection.setRequestProperty("Accept", "application/json");
      connection.connect();
      // getResponseCode sends the request and waits for the status line.
      int responseCode = connection.getResponseCode();
      result = new UploadResult(responseCode);
    }
    catch (Exception e)
    {
      // Connection or status failures give null, the same value as an empty URL.
      result = null;
    }
    finally
    {
      if (connection != null)
      {
        try
        {
          connection.disconnect();
        }
        catch (Exception e)
        {
        }
      }
    }
    return result;
  }

  @Override
  public UploadResult uploadFile(String url, File file)
    throws IOException
  {
    HttpURLConnection connection = null;
    DataOutputStream outputStream = null;
    FileInputStream fileInputStream = null;
    UploadResult result;
    try
    {
      if (StringTool.isNullOrEmpty(url))
        return null;
      // A missing file returns null before any connection is opened.
      if ((file == null) || (!file.exists()))
        return null;
      connection = (HttpURLConnection)new URL(url).openConnection();
      setSSLSocketFactory(connection);
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setUseCaches(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Connection", "Keep-Alive");
      connection.setRequestProperty("Charset", "UTF-8");
      connection.setRequestProperty("Content-Type", "application/octet-stream");
      connection.setRequestProperty("Accept", "application/json");
      // Opening the output stream connects the request, so every header must be set before this
      // line.
      outputStream = new DataOutputStream(connection.getOutputStream());
      fileInputStream = new FileInputStream(file);
      // Copies in 1024-byte chunks until read returns -1; a 2500-byte file is written as 1024,
      // 1024 and 452 bytes.
      byte[] buffer = new byte[1024];
      while (true)
      {
        int read = fileInputStream.read(buffer);
        if (read == -1)
          break;
        outputStream.write(buffer, 0, read);
      }
      outputStream.flush();
      // Reading the status completes the request after the body has been flushed.
      int responseCode = connection.getResponseCode();
      result = new UploadResult(responseCode);
    }
    catch (Exception e)
    {
      result = null;
    }
    finally
    {
      // Both streams are closed before disconnecting; on the early returns they are still null.
      Util.closeIo(outputStream);
      Util.closeIo(fileInputStream);
      if (connection != null)
      {
        try
        {
          connection.disconnect();
        }
        catch (Exception e)
        {
        }
      }
    }
    return result;
  }
}
