/*
 * Models a live-stream event as a kind plus a viewer string, with EventType pairing each kind with
 * the lowercase string that identifies it. EventType.from turns such a string back into a kind,
 * and anything unrecognised becomes INVALID, which is also the default type of a new FIREvent.
 */
package com.obtarel.pokota.stream.firebase.entity

class FIREvent {

    enum class EventType(val rawValue: String) {

        /** コメントを追加 */
        ADD_COMMENT("add_comment"),

        /** ギフトを送信 */
        SEND_GIFT("send_gift"),

        /** ユーザーが入室 */
        ENTER_USER("enter_user"),

        /** ユーザーが退出 */
        LEAVE_USER("leave_user"),

        /** ブロック */
        BLOCK_USER("block_user"),

        /** 配信終了 */
        FINISH_LIVE("finish_live"),

        /** ハートを送信 */
        SEND_HEART("send_heart"),

        /** Publisherがフォローした */
        PUBLISHER_FOLLOWED_VIEWER("publisher_followed_viewer"),

        /** Viewerがフォローした */
        VIEWER_FOLLOWED_PUBLISHER("viewer_followed_publisher"),

        /** アプリがバックグランドに */
        WILL_RESIGN_ACTIVE_DATA("will_resign_active"),

        /** アプリが復帰 */
        DID_BECOME_ACTIVE("did_become_active"),


        /** ライブニュース */
        LIVE_NEWS("live_news"),

        /** ツイート投稿 */
        TWEET_COMPLETION("tweet_completion"),

        /** ユーザーレベルが上がった */
        USER_LEVEL_UP("level_up"),

        /** バッジを手に入れた */
        GET_BADGE("get_badge"),

        /** ギフト連鎖終わり */
        FINISH_GIFT_CHAIN("finish_gift_chain"),

        /** ライブ視聴終了 */
        FINISH_VIEWING("finish_viewing"),

        /**お知らせ*/
        NOTICE("notice"),

        /** リスナースタンプ */
        SEND_LISTENER_STAMP("send_listener_stamp"),

        /** フェス用ランキング */
        FESTIVAL_RANKING("festival_ranking"),

        /**不正イベント*/
        INVALID("invalid"),

        /** ポコナイト就任通知*/
        INAUGURATE_POCO_KNIGHT("inaugurate_poco_knight"),

        /** タグ追加通知*/
        ADD_LIVE_TAG("add_live_tag"),

        /** 新人UP通知*/
        NEW_FACE_FROM_TAG("new_face_from_tag"),

        /**新人視聴者通知*/
        CUMULATIVE_NEW_FACE_USERS("cumulative_new_face_users"),
        /**
         * The semicolon ends the constant list; Kotlin needs it before the companion object that
         * follows.
         */
        ;

        companion object {
            /**
             * Exact, case-sensitive match over every constant: "level_up" gives USER_LEVEL_UP,
             * while "user_level_up" gives INVALID because the raw value, not the constant name, is
             * compared.
             */
            fun from(findValue: String): EventType = EventType.values().find { it.rawValue == findValue } ?: INVALID
        }
    }

    var type: EventType = EventType.INVALID
    var viewer: String = ""

    /**
     * Leaves type INVALID and viewer empty until the fields are set.
     */
    constructor()

    constructor(type: EventType, viewer: String) {
        this.type = type
        this.viewer = viewer
    }
}
