/*
 * Writes the String through a UTF-8 writer into an Okio buffer and wraps the resulting bytes as a
 * request body with a fixed JSON content type.
 */
package com.client.app.converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * 将String转换成json类型的RequestBody
 */
public class StringRequestBodyConverter implements Converter<String, RequestBody> {

  public static final MediaType
      MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
  public static final Charset UTF8 = Charset.forName("UTF-8");

  @Override
  public RequestBody convert(String value) throws IOException {
    Buffer buffer = new Buffer();
    // Closing the writer flushes its buffered encoded bytes into the Okio buffer; reading the
    // buffer before close could give a truncated or empty body.
    Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
    writer.write(value);
    writer.close();
    // readByteString drains the buffer into an immutable ByteString; an empty input gives an empty
    // body still labelled application/json.
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
