// Stand-in for androidx.room.rxjava3.RxRoom (room-rxjava3 is not served by any registry reachable
// here). The generated DAOs call createFlowable/createObservable: each subscription runs the query
// once at once and again whenever Room's InvalidationTracker reports a write to one of the given
// tables, on the database's query (or transaction) executor. A query that finds nothing (null)
// emits nothing for that run.
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxRoom {

    /** The tick sent down the stream for the first run and for each invalidation. */
    private static final Object TICK = new Object();

    private RxRoom() {
    }

    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        final Scheduler scheduler = schedulerFor(database, inTransaction);
        final Maybe<T> query = queryOf(database, inTransaction, callable);
        Flowable<Object> ticks = Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(TICK);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposable.fromAction(
                        () -> database.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(TICK);
            }
        }, BackpressureStrategy.LATEST);
        return ticks.subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(tick -> query);
    }

    public static <T> Observable<T> createObservable(final RoomDatabase database, final boolean inTransaction,
                                                     final String[] tableNames, final Callable<T> callable) {
        final Scheduler scheduler = schedulerFor(database, inTransaction);
        final Maybe<T> query = queryOf(database, inTransaction, callable);
        Observable<Object> ticks = Observable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(TICK);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            if (!emitter.isDisposed()) {
                emitter.onNext(TICK);
            }
        });
        return ticks.subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(tick -> query);
    }

    private static Scheduler schedulerFor(RoomDatabase database, boolean inTransaction) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        return Schedulers.from(executor);
    }

    private static <T> Maybe<T> queryOf(final RoomDatabase database, final boolean inTransaction,
                                         final Callable<T> callable) {
        if (inTransaction) {
            // With inTransaction this stub runs the callable inside database.runInTransaction,
            // unlike Room's RxRoom, which only picks the transaction executor and calls the
            // callable as given.
            return Maybe.fromCallable(() -> database.runInTransaction(callable));
        }
        return Maybe.fromCallable(callable);
    }
}
