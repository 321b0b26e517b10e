package com.obtarel.pokota.feature.archive

import com.google.android.exoplayer2.source.MediaSourceEventListener

// アーカイブ (HLS) 読み込みのイベント受け
class ArchiveSourceListener : MediaSourceEventListener
