/*
 * Sends buffered Puree log batches to the server as JSON. Puree calls configure to set flush
 * timing, batch size and retries, then hands each batch to emit. Emit wraps the batch under a
 * "logs" key, posts it through CommonService, and reports the outcome to the AsyncResult, which
 * Puree uses to decide retries.
 */
package com.obtarel.pokota.analysis.clientlog.output

import timber.log.Timber
import com.cookpad.puree.async.AsyncResult
import com.cookpad.puree.outputs.OutputConfiguration
import com.cookpad.puree.outputs.PureeBufferedOutput
import com.obtarel.pokota.extention.ioToMainObservable
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.CommonService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.RequestBody

class ClientLogOutput : PureeBufferedOutput() {

    companion object {
        private const val TYPE = "action"
    }

    override fun type() = TYPE

    override fun configure(conf: OutputConfiguration): OutputConfiguration  {
        with (conf) {
            // Flushes every 60 seconds (60 * 1000 ms), sends at most 1000 logs per request, and
            // retries a failed batch up to 3 times.
            setFlushIntervalMillis(60 * 1000)
            setLogsPerRequest(1000)
            setMaxRetryCount(3)
        }
        return conf
    }

    override fun emit(jsonArray: JsonArray?, result: AsyncResult?) {
        // A null or empty batch sends no request.
        if (jsonArray == null || jsonArray.size() == 0) {
            return
        }

        Timber.d("Client Log before %s", jsonArray.toString())

        // The request body has the form {"logs": [ ...batch... ]}.
        val body = JsonObject()
        body.add("logs", jsonArray)

        val json = body.toString()
        Timber.d("Client Log %s", json)

        val mediaType = MediaType.parse("application/json; charset=utf-8")
        val requestBody = RequestBody.create(mediaType, json)

        val service = RetrofitFactory.instance().create(CommonService::class.java)

        // A response whose success flag is false counts as a failure, the same as a network error;
        // both call fail.
        service.clientLog(requestBody)
            .ioToMainObservable()
            .subscribeSuccessError(
                success = {
                    if (it.success) result?.success() else result?.fail()
                },
                error = {
                    result?.fail()
                    Timber.w(it.localizedMessage)
                })
    }

}
