/*
 * Notice event whose notice_type string is matched to NoticeType ignoring case. For example,
 * "success" gives SUCCESS and an unrecognised value gives INFO.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.stream.firebase.entity.FIRMessage

class LiveEventNoticeData : EventData {
    var message: FIRMessage? = null
    var notice_type: String = ""

    fun noticeType(): NoticeType = NoticeType.values().firstOrNull { it.name.equals(notice_type, true) } ?: NoticeType.INFO

    enum class NoticeType { SUCCESS, FAILURE, INFO }
}
