/*
 * Signals that a family has a new latest message by listening to that family's latest_message node
 * in the Firebase Realtime Database. Subscribing to observe() registers a value listener. On each
 * change, the listener checks the node, parses it into FIRFamilyMessage and emits Unit, so
 * subscribers learn only that something arrived, not what it was. The listener stays registered
 * until dispose() is called, because the Observable sets no cancel action of its own.
 */
package com.obtarel.pokota.stream.firebase

import timber.log.Timber
import com.obtarel.pokota.net.adapter.DateTimeAdapter
import com.obtarel.pokota.stream.StreamEventPublisher
import com.obtarel.pokota.stream.firebase.entity.FIRFamilyMessage
import com.obtarel.pokota.util.PokotaEnv
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import org.joda.time.DateTime

class FirebaseFamilyMessageRepository(familyId: Int): StreamEventPublisher<Unit> {
    private val database: DatabaseReference

    /**
     * Set on each subscription to observe(), so it holds the most recent subscription's listener,
     * and it stays null until the first subscription; dispose() reads it to unregister.
     */
    private var listener: ValueEventListener? = null

    init {
        database = FirebaseDatabase.getInstance().getReference(String.format("%s/families/%d/latest_message", PokotaEnv.rootPath(), familyId))
    }


    override fun observe(): Observable<Unit> {
        return Observable.create<Unit> { emitter ->
            this@FirebaseFamilyMessageRepository.listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    Timber.d(snapshot.value.toString())

                    // Nodes that are missing or not a map are ignored, and any snapshot without a
                    // kind key is skipped too.
                    val data = snapshot.value as? Map<String, *> ?: return
                    if (!data.containsKey("kind")) return

                    // The raw map is written back to JSON with Moshi and then read as
                    // FIRFamilyMessage; the DateTime adapter lets date fields in the entity be
                    // parsed.
                    val moshi = Moshi.Builder().add(DateTime::class.java, DateTimeAdapter()).build()
                    val mapJson = moshi.adapter(Map::class.java).toJson(data)
                    val message = moshi.adapter(FIRFamilyMessage::class.java).fromJson(mapJson)

                    if (message != null) {
                        val log = String.format("RECEIVE FAMILY MESSAGE EVENT %s", mapJson)
                        Timber.i(log)

                        // Emission happens only when parsing gives a non-null message; the parsed
                        // message itself is not passed on.
                        emitter.onNext(Unit)
                    }
                }

                // A cancelled listener is only logged, and the stream is neither errored nor
                // completed.
                override fun onCancelled(error: DatabaseError) {
                    Timber.d(error.message)
                }
            }

            database.addValueEventListener(this@FirebaseFamilyMessageRepository.listener!!)
        }
    }

    /**
     * Does nothing if observe() was never subscribed.
     */
    override fun dispose() {
        listener?.let {
            database.removeEventListener(it)
        }
    }
}
