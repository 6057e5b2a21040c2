/*
 * Reads the whole response body into a String; OkHttp's string() also closes the body.
 */
package com.client.app.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringResponseBodyConverter implements Converter<ResponseBody, String> {

  @Override
  public String convert(ResponseBody value) throws IOException {
    return value.string();
  }

}
