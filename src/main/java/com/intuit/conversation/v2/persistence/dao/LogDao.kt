/*
 * Declares the log storage operations as RxJava types: a one-shot read of all entries, a count
 * stream, single inserts and batch deletes.
 */
package com.intuit.conversation.v2.persistence.dao

import com.intuit.conversation.v2.persistence.entity.LogEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

abstract class LogDao {
    abstract fun getAll(): Single<List<LogEntity>>

    abstract fun observeCount(): Observable<Int>

    abstract fun insert(logEntity: LogEntity): Completable

    abstract fun deleteAll(logEntities: List<LogEntity>): Completable
}
