/*
 * Retrofit declaration that posts a Comment as the request body and is typed to return kotlin
 * Unit.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.value.Comment;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommentApi {

  @POST("v3.0/comments")
  Call<Unit> create(@Body Comment comment);
}
