/*
 * Bundles many unrelated callback interfaces into one class whose instances carry a selector, a
 * target and a payload. Each callback method casts target and payload to the types its branch
 * expects and hands them, with the callback's own arguments, to a static helper or to a database
 * routine. Methods with a switch use selector to pick the branch, and the rest ignore it. Nothing
 * is checked at construction, so a mismatched selector or object type shows up as a
 * ClassCastException only when the callback fires. Both apply branches and the first execute
 * branch run SQL against an event store directly.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;
import com.yandex.mobile.ads.impl.rf2;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J9;
import io.appmetrica.analytics.impl.We;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class MultiActionCallback implements 
    TabTitlesLayoutView.OnScrollChangedListener, OnCompleteListener, 
    StoredValueProvider, ResultListener, ScrollListener, IUnityAdsTokenListener, ActionListener, 
    ActivationBarrierCallback, com.yandex.mobile.ads.impl.k21.a, com.yandex.mobile.ads.impl.n00.g.a,
    com.applovin.impl.p0.c, com.applovin.impl.k2.a, com.yandex.mobile.ads.impl.vi0.b,
    com.yandex.mobile.ads.impl.nr0.a, com.yandex.mobile.ads.impl.nr0.b {

    // Chooses which callback body runs for the shared target and payload.
    public final int selector;
    /**
     * Object the chosen branch acts on, for example an EventDatabase in apply or an EventRetryJob
     * in execute.
     */
    public final Object target;
    /**
     * Extra argument for the branch, cast per branch: SQL text, a filter, a map of counts, an id
     * list or a listener, depending on the method and the selector.
     */
    public final Object payload;

    /**
     * Stores the three values as given, so the combination must already match what the later
     * callback will cast them to.
     */
    public MultiActionCallback(int selector, Object target, Object payload) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public List a(int offset, com.yandex.mobile.ads.impl.n52 limit, int[] keys) {
        // Selector 11 reads payload as a String and calls h; every other selector reads it as an
        // int array and calls f, with the callback arguments passed through unchanged.
        switch (selector) {
            case 11:
                return com.yandex.mobile.ads.impl.n00.h((com.yandex.mobile.ads.impl.n00.c) target, (String) payload, offset, limit, keys);
            default:
                return com.yandex.mobile.ads.impl.n00.f((com.yandex.mobile.ads.impl.n00.c) target, (int[]) payload, offset, limit, keys);
        }
    }

    @Override
    public Object apply(Object input) {
        // Selector 4 runs a cleanup pass; any other selector loads a batch of events with their
        // metadata.
        switch (selector) {
            case 4:
                EventDatabase eventStore = (EventDatabase) target;
                String dbPath = (String) this.payload;
                SQLiteDatabase sqliteDb = (SQLiteDatabase) input;
                eventStore.getClass();
                // Payload here is SQL text, and it runs before the count below, so its effect
                // shows in those counts.
                sqliteDb.compileStatement(dbPath).execute();
                // Counts, per transport, the events whose attempt count has reached 16. They are
                // recorded as dropped before the delete below removes them, or their numbers would
                // be lost; for example, 3 such rows for one transport give a single cursor row of
                // 3 and that transport's name.
                Cursor failedCursor = sqliteDb.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (failedCursor.moveToNext()) {
                        int count = failedCursor.getInt(0);
                        String transportName = failedCursor.getString(1);
                        eventStore.recordDropped(count, EventFailureReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    // Closing in finally means a failure in recordDropped does not leave the
                    // cursor open.
                    failedCursor.close();
                }
                // Uses the same threshold of 16 as the count query, so the rows deleted are the
                // ones just counted.
                sqliteDb.compileStatement("DELETE FROM events WHERE num_attempts >= " + 16).execute();
                return null;
            default:
                EventDatabase eventDb = (EventDatabase) target;
                EventFilter filter = (EventFilter) this.payload;
                SQLiteDatabase db = (SQLiteDatabase) input;
                QueryLimits limits = eventDb.config;
                // Fills the batch first from the filter's own priority, capped at loadBatchSize.
                ArrayList initialResults = eventDb.loadEvents(db, filter, limits.loadBatchSize);
                // Then tops up from the other priorities in enum declaration order. Example: with
                // a batch size of 100 and 60 loaded first, the next priority is asked for 40; if
                // it returns 40, remaining reaches 0 and the loop stops.
                for (EventPriority priority : EventPriority.values()) {
                    if (priority == filter.priority) continue;
                    int remaining = limits.loadBatchSize - initialResults.size();
                    if (remaining <= 0) break;
                    initialResults.addAll(eventDb.loadEvents(db, filter.withPriority(priority), remaining));
                }
                HashMap<Long, Set<EventMetadata>> metadataMap = new HashMap<>();
                // Builds an IN clause from the record ids, comma-separated with no trailing comma;
                // ids 5, 9 and 12 give event_id IN (5,9,12).
                StringBuilder query = new StringBuilder("event_id IN (");
                for (int i = 0; i < initialResults.size(); i++) {
                    query.append(((EventRecord) initialResults.get(i)).id);
                    if (i < initialResults.size() - 1) query.append(',');
                }
                query.append(')');
                Cursor metadataCursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, query.toString(), null, null, null, null);
                try {
                    // Groups metadata rows by event id, creating each set the first time an id
                    // appears.
                    while (metadataCursor.moveToNext()) {
                        long eventId = metadataCursor.getLong(0);
                        Set<EventMetadata> metaSet = metadataMap.get(eventId);
                        if (metaSet == null) {
                            metaSet = new HashSet<>();
                            metadataMap.put(eventId, metaSet);
                        }
                        metaSet.add(new EventMetadata(metadataCursor.getString(1), metadataCursor.getString(2)));
                    }
                } finally {
                    metadataCursor.close();
                }
                // Replaces records in place through the iterator, so list order is kept. Records
                // with no metadata rows stay as loaded; the rest are rebuilt with every name and
                // value pair added, keeping their id and filter.
                ListIterator<EventRecord> recordsIterator = initialResults.listIterator();
                while (recordsIterator.hasNext()) {
                    EventRecord record = recordsIterator.next();
                    long eventId = record.id;
                    if (!metadataMap.containsKey(eventId)) continue;
                    EventBuilder builder = record.event.toBuilder();
                    for (EventMetadata meta : metadataMap.get(eventId)) {
                        builder.addMetadata(meta.name, meta.value);
                    }
                    recordsIterator.set(new EventRecord(eventId, record.filter, builder.build()));
                }
                return initialResults;
        }
    }

    @Override
    public Object execute() {
        // Selector 7 deletes events by id; any other selector records dropped counts.
        switch (selector) {
            case 7:
                EventRetryJob retryJob2 = (EventRetryJob) target;
                Iterable<Long> eventIds = (Iterable<Long>) this.payload;
                EventDatabase eventDb = (EventDatabase) retryJob2.eventStore;
                eventDb.getClass();
                // When no ids are given the delete is skipped, so no statement runs for an empty
                // set.
                if (eventIds.iterator().hasNext()) {
                    String deleteQuery = "DELETE FROM events WHERE _id in " + EventDatabase.joinIds(eventIds);
                    eventDb.getDb().compileStatement(deleteQuery).execute();
                }
                return null;
            default:
                EventRetryJob retryJob = (EventRetryJob) target;
                Map<String, Integer> droppedMap = (HashMap<String, Integer>) this.payload;
                Iterator<Map.Entry<String, Integer>> iter = droppedMap.entrySet().iterator();
                // Each entry pairs a transport name with its count, which is recorded as dropped
                // for an invalid payload; the int count is widened to long, and a null count would
                // throw on unboxing.
                while (iter.hasNext()) {
                    Map.Entry<String, Integer> entry = iter.next();
                    EventStoreHolder storeHolder = retryJob.storeHolder;
                    long count = entry.getValue().intValue();
                    String transportName = entry.getKey();
                    ((EventDatabase) storeHolder).recordDropped(count, EventFailureReason.INVALID_PAYLOD, transportName);
                }
                return null;
        }
    }

    @Override
    public Object get(String key) {
        // Ignores selector and resolves the key through ExpressionsRuntimeProvider.a, with the
        // error collector as payload.
        return ExpressionsRuntimeProvider.a((ExpressionsRuntimeProvider) target, (ErrorCollector) payload, key);
    }

    @Override
    public void invoke(Object input) {
        // Selectors 16 to 25, except 19, each map to their own zy helper with a matching payload
        // type; 19 and every other value fall to the default, which expects a q62 payload. In
        // every branch target is read as ed.a and input as ed.
        switch (selector) {
            case 16:
                com.yandex.mobile.ads.impl.zy.y((com.yandex.mobile.ads.impl.ed.a) target, (com.yandex.mobile.ads.impl.cv) payload, (com.yandex.mobile.ads.impl.ed) input);
                break;
            case 17:
                com.yandex.mobile.ads.impl.zy.z((com.yandex.mobile.ads.impl.ed.a) target, (com.yandex.mobile.ads.impl.zz0) payload, (com.yandex.mobile.ads.impl.ed) input);
                break;
            case 18:
                com.yandex.mobile.ads.impl.zy.S((com.yandex.mobile.ads.impl.ed.a) target, (com.yandex.mobile.ads.impl.d10) payload, (com.yandex.mobile.ads.impl.ed) input);
                break;
            case 20:
                com.yandex.mobile.ads.impl.zy.W((com.yandex.mobile.ads.impl.ed.a) target, (com.yandex.mobile.ads.impl.zv0) payload, (com.yandex.mobile.ads.impl.ed) input);
                break;
            case 21:
                com.yandex.mobile.ads.impl.zy.F((com.yandex.mobile.ads.impl.ed.a) target, (com.yandex.mobile.ads.impl.aw0) payload, (com.yandex.mobile.ads.impl.ed) input);
                break;
            case 22:
                com.yandex.mobile.ads.impl.zy.I((com.yandex.mobile.ads.impl.ed.a) target, (com.yandex.mobile.ads.impl.wh1) payload, (com.yandex.mobile.ads.impl.ed) input);
                break;
            case 23:
                com.yandex.mobile.ads.impl.zy.U((com.yandex.mobile.ads.impl.ed.a) target, (com.yandex.mobile.ads.impl.ci1.a) payload, (com.yandex.mobile.ads.impl.ed) input);
                break;
            case 24:
                com.yandex.mobile.ads.impl.zy.s((com.yandex.mobile.ads.impl.ed.a) target, (rf2) payload, (com.yandex.mobile.ads.impl.ed) input);
                break;
            case 25:
                com.yandex.mobile.ads.impl.zy.k((com.yandex.mobile.ads.impl.ed.a) target, (List) payload, (com.yandex.mobile.ads.impl.ed) input);
                break;
            default:
                com.yandex.mobile.ads.impl.zy.E((com.yandex.mobile.ads.impl.ed.a) target, (com.yandex.mobile.ads.impl.q62) payload, (com.yandex.mobile.ads.impl.ed) input);
                break;
        }
    }

    @Override
    public void onCancel() {
        CancellableSource eventSource = (CancellableSource) target;
        CancelCallback onCancel = (CancelCallback) this.payload;
        // The source is cancelled first and the callback runs after it; if cancel throws, the
        // callback does not run.
        eventSource.cancel();
        onCancel.run();
    }

    @Override
    public void onComplete(Task task) {
        EnhancedIntentService.b((EnhancedIntentService) target, (Intent) payload, task);
    }

    @Override
    public void onScrolled() {
        DivTabsBinder.c((DivTabsBinder) target, (BindingContext) payload);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) target, (MaxSignalCollectionListener) payload, token);
    }

    @Override
    public void onWaitFinished() {
        We.a((We) target, (J9) payload);
    }

    @Override
    public void a(Bitmap bitmap) {
        com.yandex.mobile.ads.impl.rj0.d((com.yandex.mobile.ads.impl.rj0) target, (com.yandex.mobile.ads.impl.jj0) payload, bitmap);
    }

    @Override
    public void a(com.applovin.impl.d2 event, com.applovin.impl.j2 signal) {
        com.applovin.impl.q6.a((com.applovin.impl.q6) target, (com.applovin.impl.sdk.k) this.payload, event, signal);
    }

    @Override
    public void a(com.applovin.impl.p0.b result) {
        com.applovin.impl.p0.d((com.applovin.impl.p0) target, (com.applovin.impl.p0.c) this.payload, result);
    }

    @Override
    public void a(Object actionId, com.yandex.mobile.ads.impl.vb0 path) {
        // The first argument is read as ed and passed on with path; here target is a zy instance,
        // unlike invoke, where it is read as ed.a.
        com.yandex.mobile.ads.impl.zy.a0((com.yandex.mobile.ads.impl.zy) target, (com.yandex.mobile.ads.impl.ci1) payload, (com.yandex.mobile.ads.impl.ed) actionId, path);
    }

    @Override
    public void a(String token) {
        com.yandex.mobile.ads.impl.d21.b((com.yandex.mobile.ads.impl.d21) target, (String) this.payload, token);
    }
}
