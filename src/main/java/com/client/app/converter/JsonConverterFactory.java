/*
 * Hands Retrofit the String request converter for every body parameter and the String response
 * converter for every response, whatever type the call declares.
 */
package com.client.app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 将请求以json发送、将结果转换成String的转换工厂
 */

public class JsonConverterFactory extends Converter.Factory {

  public static JsonConverterFactory create() {
    return new JsonConverterFactory();
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    return new StringRequestBodyConverter();
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    return new StringResponseBodyConverter();
  }
}
