/*
 * Keeps timeline configurations in the default Realm in step with the server. updateTimeline
 * fetches the list, deletes stored rows the list no longer contains and upserts the rest with
 * their order and initial flag, then emits the list. The other methods read those stored rows
 * back.
 */
package com.obtarel.pokota.repository

import com.obtarel.pokota.extention.ioToMainObservable
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.TimelineService
import com.obtarel.pokota.realm.entity.TimelineConfiguration
import io.reactivex.Observable
import io.realm.Realm
import io.realm.Sort

class TimelineRepository {

    /**
     * One Realm instance, opened when the repository is built, backs every query and the update
     * transaction.
     */
    var realm: Realm = Realm.getDefaultInstance()
        private set

    fun updateTimeline(): Observable<List<TimelineConfiguration>> {
        return Observable.create<List<TimelineConfiguration>> { emitter ->
            RetrofitFactory.instance().create(TimelineService::class.java)
                    .timelineConfigurations()
                    .ioToMainObservable()
                    .subscribeSuccessError({

                        // Pruning and upserting run in one transaction, so a failure partway
                        // leaves the stored list as it was.
                        realm.executeTransaction { transactionRealm ->
                            val timelines = realm.where(TimelineConfiguration::class.java).findAll()

                            // Drop stored configurations that the response no longer contains
                            val timelinesToRemove = timelines.filter { timeline ->
                                it.configurations.none { it.key == timeline.key }
                            }
                            timelinesToRemove.forEach { it.deleteFromRealm() }

                            // The list position becomes displayOrder, so the third configuration
                            // gets 2, and an item is flagged initial only if its key equals
                            // initial_key.
                            it.configurations.forEachIndexed { index, next ->
                                next.displayOrder = index
                                next.initial = next.key == it.initial_key
                                transactionRealm.copyToRealmOrUpdate(next)
                            }
                        }

                        // Emits the response objects rather than their managed Realm copies.
                        emitter.onNext(it.configurations)
                        emitter.onComplete()
                    }, { throwable ->
                        if (!emitter.isDisposed) {
                            emitter.onError(throwable)
                        }
                    })
        }
    }
    
    fun getTimelineConfigurationPosition(): Int {
        val configuration = realm.where(TimelineConfiguration::class.java)
                .equalTo("initial", true)
                .findFirst()

        // Falls back to position 0 when no row is flagged initial, including an empty table.
        return configuration?.displayOrder ?: 0
    }

    fun getTimelineConfigurations(): List<TimelineConfiguration> {
        // Sorting by displayOrder restores the order of the last fetched response.
        return realm.where(TimelineConfiguration::class.java)
                .findAll()
                .sort("displayOrder", Sort.ASCENDING)
    }
}
