package com.obtarel.pokota.stream.firebase.entity.event

/**
 * ユーザのイベント情報を示すインターフェース
 * 本クラスはマーカーの目的なので、対応した構造はない
 */
interface EventData
