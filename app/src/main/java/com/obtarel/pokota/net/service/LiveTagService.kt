package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.LiveTagSearchResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit leaves out null query values, so a first page sends no last_id.
 */
interface LiveTagService {

  /**
   * 指定したキーワードのタグ別生放送一覧を取得
   * @param type 生放送状態  now / past
   * @param query 絞り込みキーワード
   * @param lastId 前ページで返されたlast_id
   * @param count 取得NUM
   */
  @GET("/v1/live_tag_maps")
  fun taggedLives(
      @Query("type") type: String,
      @Query("query") query: String? = null,
      @Query("last_id") lastId: Long? = null,
      @Query("count") count: Long = 50L
  ): Single<LiveTagSearchResponse>

  /**
   * 流行りのタグ別生放送一覧を取得
   * @param page 次ページの場合は今ページ+1を指定
   * @param count 取得NUM
   */
  @GET("/v1/live_tag_maps/trend")
  fun trend(
      @Query("page") page: Int = 0,
      @Query("count") count: Long = 50L
  ): Single<LiveTagSearchResponse>

  /**
   * These are the allowed values for the type parameter of taggedLives.
   */
  companion object {

    const val TYPE_NOW = "now"
    const val TYPE_PAST = "past"
  }
}
