/*
 * A single adapter that implements many callback interfaces from several SDKs, so one class can
 * stand in for many small listeners. Each instance keeps a target and a kind. Most interface
 * methods ignore kind and forward to one fixed method, casting target to the type that method
 * needs; apply is the exception, because it switches on kind. Only the method of the interface the
 * instance was created for should be called, since the other methods cast target to unrelated
 * types and throw ClassCastException. execute has its own logic: it reads transport contexts that
 * have stored events from SQLite and schedules each one.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.util.Base64;
import android.view.Display;
import android.view.View;

import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.unity3d.services.core.webview.WebView;
import com.yandex.mobile.ads.impl.ie2;
import com.yandex.mobile.ads.impl.r50;
import com.yandex.mobile.ads.impl.xg2;
import com.yandex.mobile.ads.impl.yg2;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class MultiCallbackWrapper implements Continuation, 
WindowInsetsListener, CriticalSection, ObjectFunction, ActivationBarrierCallback, 
com.yandex.mobile.ads.impl.v80, com.yandex.mobile.ads.impl.zl1.a, com.yandex.mobile.ads.impl.eq1.b,
com.applovin.impl.sdk.c.b, MaxAdapter.OnCompletionListener, com.applovin.impl.g4.b, ie2.b.a,
com.applovin.impl.h3.a, com.yandex.mobile.ads.impl.zd0, com.yandex.mobile.ads.impl.jx0.a,
com.yandex.mobile.ads.impl.dl.d, com.applovin.impl.p0.c, com.yandex.mobile.ads.impl.oq1.b,
FunctionWithThrowable, r50.b, com.yandex.mobile.ads.impl.vi0.b, com.yandex.mobile.ads.impl.jg1,
com.yandex.mobile.ads.impl.bn.a, yg2 {

	/**
	 * Only apply reads kind. Values 3, 5, 14 and 18 have their own cases, and every other value
	 * uses the location branch.
	 */
	public final int kind;
	/**
	 * Receiver or first argument of the forwarded call; the type it must have depends on which
	 * interface method is invoked.
	 */
	public final Object target;

	public MultiCallbackWrapper(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public long a(long param) {
		return ((com.yandex.mobile.ads.impl.ub0) target).a(param);
	}

	@Override
	public Object apply(Object param) {
		// For example, kind 5 casts target to b7 and param to v4. Kind 0, or any value without its
		// own case, expects a target of type u from the AppMetrica location package and a
		// LocationManager param.
		switch (kind) {
			case 3:
				return com.applovin.impl.sdk.ad.b.z((AdCallback) target, (com.applovin.impl.v4) param);
			case 5:
				return com.applovin.impl.b7.n1((com.applovin.impl.b7) target, (com.applovin.impl.v4) param);
			case 14:
				return ((com.yandex.mobile.ads.impl.jc0) target).a((com.yandex.mobile.ads.impl.k52) param);
			case 18:
				return com.applovin.impl.q2.t((com.applovin.impl.q2) target, (com.applovin.impl.v4) param);
			default:
				return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) target,
						(LocationManager) param);
		}
	}

	// Schedules every transport context that still has stored events.
	@Override
	public Object execute() {
		// The target must be a TransportInitializer whose store is an EventDatabaseStore.
		TransportInitializer initializer = (TransportInitializer) target;
        SQLiteDatabase database = ((EventDatabaseStore) initializer.store).getDatabase();
        // The read runs inside a transaction that is marked successful only after the cursor is
        // fully read and closed. endTransaction in the outer finally runs on every path.
        database.beginTransaction();
        ArrayList contexts;
		try {
            // The join with events keeps only contexts that have at least one stored event, and
            // distinct removes repeats when a context has several events.
            Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
			try {
                Cursor cursor = rawQuery;
                contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    EventFilterBuilder builder = EventFilter.builder();
                    builder.setBackendName(cursor.getString(1));
                    // Column indexes follow the select list: 1 is the backend name, 2 the priority
                    // and 3 the extras. Column 0, the id, is not read.
                    builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text; a null column leaves extras null rather
                    // than an empty array.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    contexts.add(builder.build());
                }
				} finally {
                rawQuery.close();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
		// Scheduling starts only after the transaction has ended, so the scheduler never runs
		// while the database transaction is open.
		Iterator it = contexts.iterator();
        while (it.hasNext()) {
            // Each collected context is passed to the scheduler with the same fixed second and
            // third arguments.
            initializer.scheduler.schedule((EventFilter) it.next(), 1, false);
        }
        // Returns null, so the only effect for callers is the scheduling done above.
        return null;
	}

	@Override
	public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
		// The insets are handed to the WebView helper, and the insets it returns are passed back
		// unchanged.
		return WebView.a((WebView) target, view, insets);
	}

	@Override
	public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
		com.applovin.impl.mediation.f.b((com.applovin.impl.g4) target, initializationStatus, str);
	}

    @Override
    public void onWaitFinished() {
        io.appmetrica.analytics.impl.b6.a((io.appmetrica.analytics.impl.b6) this.target);
    }

	@Override
	public Object then(Task task) {
		// Here the target is a CountDownLatch, and the returned value comes from the Crashlytics
		// Utils helper.
		return Utils.a((CountDownLatch) this.target, task);
	}

	@Override
	public r50 a(com.yandex.mobile.ads.impl.hn param) {
		return com.yandex.mobile.ads.impl.v82.b((r50) target, param);
	}

	@Override
	public xg2 provide() {
		return com.yandex.mobile.ads.impl.yw.E((com.yandex.mobile.ads.impl.yw) target);
	}

	@Override
	public com.yandex.mobile.ads.impl.zl1 a(com.yandex.mobile.ads.impl.hi1 request) {
		return com.yandex.mobile.ads.impl.cm1.a.b((com.yandex.mobile.ads.impl.y70) this.target, request);
	}

	@Override
	public Object a(Object obj) {
		// Both target and argument are cast to Long, so an argument of any other type throws
		// ClassCastException.
		return com.applovin.impl.j3.c((Long) this.target, (Long) obj);
	}

	@Override
	public void a() {
		com.yandex.mobile.ads.impl.yc2.c((com.yandex.mobile.ads.impl.yc2) this.target);
	}

	@Override
	public void a(final int param) {
		com.yandex.mobile.ads.impl.b90.b((com.yandex.mobile.ads.impl.b90) this.target, param);
	}

	@Override
	public void a(long j, long j2, long j3) {
		com.yandex.mobile.ads.impl.yl1.a((com.yandex.mobile.ads.impl.yl1) this.target, j, j2, j3);
	}

	@Override
	public void a(Bitmap bitmap) {
		com.yandex.mobile.ads.impl.xa0.d((com.yandex.mobile.ads.impl.xa0) target, bitmap);
	}

	@Override
	public void a(final Display display) {
		ie2.a((ie2) this.target, display);
	}

	@Override
	public void a(final com.applovin.impl.p0.b state) {
		// Enum-like state callbacks such as this one and the sdk.c event callback each forward the
		// value untouched to a static helper on the target's class.
		com.applovin.impl.p0.c((com.applovin.impl.p0) this.target, state);
	}

	@Override
	public void a(final com.applovin.impl.sdk.c.a event) {
		com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.target, event);
	}

	@Override
	public void a(final com.yandex.mobile.ads.impl.h51 value) {
		com.yandex.mobile.ads.impl.k71.c((com.yandex.mobile.ads.impl.k71) this.target, value);
	}

	@Override
	public void a(final com.yandex.mobile.ads.impl.oq1 source, final int n) {
		com.yandex.mobile.ads.impl.t30.a((com.yandex.mobile.ads.impl.t30) this.target, source, n);
	}

	@Override
	public void a(final boolean b, final Object o, final Object o2) {
		com.applovin.impl.g4.d((com.applovin.impl.g4.a) this.target, b, o, o2);
	}

	@Override
	public boolean a(com.yandex.mobile.ads.impl.qp1 param) {
		// This is the only forwarding method that passes target without casting it.
		return com.yandex.mobile.ads.impl.cq1.b(this.target, param);
	}

}
