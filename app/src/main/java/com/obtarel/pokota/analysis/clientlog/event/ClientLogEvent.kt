/*
 * Abstract Puree log that every event subclass must give an hdfs_path.
 */
package com.obtarel.pokota.analysis.clientlog.event

import com.cookpad.puree.PureeLog

// クライアントログの基底: hdfs_path が送り先のログ種別
abstract class ClientLogEvent : PureeLog {
    abstract var hdfs_path: String
}
