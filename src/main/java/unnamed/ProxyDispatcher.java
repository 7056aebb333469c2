/*
 * Implements many single-method callback interfaces in one class, so a single instance can be
 * handed to any of them; where a method has several possible targets, the classId fixed at
 * construction picks one. createPrimitive and parseKey handle HMAC keys. parseKey checks the type
 * URL and version, rebuilds HMAC parameters from the proto and the record, and assembles a key
 * from the raw bytes and the ID requirement. The remaining methods forward their argument to
 * library helpers.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.vungle.ads.internal.util.FileUtility;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTimerJsonParser;
import com.yandex.div2.DivTooltipJsonParser;
import com.yandex.div2.DivVideoJsonParser;
import com.yandex.div2.DivVideoSourceResolutionJsonParser;
import com.yandex.div2.DivVisibilityActionJsonParser;
import com.yandex.div2.DivWrapContentSizeConstraintSizeJsonParser;
import com.yandex.div2.IndexDestinationJsonParser;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.G2;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.GeneralSecurityException;

public final class ProxyDispatcher implements ValueValidator, Continuation, FileUtility.ObjectInputStreamProvider,
        LibraryVersionComponent.VersionExtractor, OnFailureListener, FunctionWithThrowable, HistogramFilter,
        PrimitiveCreateFunction, KeyParseFunction, INativeTokenGeneratorListener {
	/**
	 * Read by extract, isValid, report and then; createPrimitive, apply, parseKey, onFailure,
	 * onReady and provideObjectInputStream ignore it.
	 */
	public final int classId;

	public ProxyDispatcher(int classId) {
		this.classId = classId;
	}

	@Override
	public Object createPrimitive(CryptoKey key) throws GeneralSecurityException {
		HmacKeyValue hmacKey = (HmacKeyValue) key;
		// The primitive is built before the FIPS check, so errors from construction surface first.
		// When FipsCompatibility.isCompatible(2) is false, the built primitive is discarded and an
		// exception is thrown.
		HmacPrimitive primitive = new HmacPrimitive(hmacKey);
		if (!FipsCompatibility.isCompatible(2)) {
			throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
		}
		return primitive;
	}

	@Override
	public Object apply(Object obj) {
		// obj must be an ActivityManager, or the cast throws ClassCastException.
		return G2.c((ActivityManager) obj);
	}

	@Override
	public CryptoKey parseKey(ProtoKeyRecord record) throws GeneralSecurityException {
		// A wrong type URL throws IllegalArgumentException here, before the try block, so it is
		// not rewrapped as GeneralSecurityException.
		if (!record.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
			throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
		}
		try {
			// Proto parse failures and IllegalArgumentException from the builders are turned below
			// into a GeneralSecurityException with a fixed message.
			HmacKeyProto proto = HmacKeyProto.parseFrom((ByteStringValue) record.value, ExtensionRegistry.getEmptyRegistry());
			// This GeneralSecurityException is not caught by the catch below, so it reaches the
			// caller with its own message.
			if (proto.getVersion() != 0) {
				throw new GeneralSecurityException("Only version 0 keys are accepted");
			}
			HmacParamsBuilder builder = new HmacParamsBuilder();
			// The fields are cleared and variant defaults to NO_PREFIX, and then every field is
			// overwritten from the proto and the record.
			builder.keySize = null;
			builder.tagSize = null;
			builder.hashType = null;
			builder.variant = HmacVariant.NO_PREFIX;
			// The key size is the byte length of the stored key value; for example, a 32-byte key
			// gives keySize 32.
			builder.keySize = proto.getKeyValue().size();
			builder.tagSize = proto.getParams().getTagSize();
			builder.hashType = HmacProtoConverter.toHashType(proto.getParams().getHash());
			// The variant comes from the record's output prefix, not from the proto.
			builder.variant = HmacProtoConverter.toVariant((OutputPrefixKind) record.outputPrefix);
			HmacParams params = builder.build();
			KeyAssembler assembler = new KeyAssembler(13, false);
			assembler.keyBytes = null;
			assembler.idRequirement = null;
			assembler.parameters = params;
			byte[] keyBytes = proto.getKeyValue().toByteArray();
			assembler.keyBytes = new SecretKeyBytes(ImmutableBytes.copyFrom(keyBytes), 20);
			// The value is cast to Integer, so a null ID requirement passes through unchanged.
			assembler.idRequirement = (Integer) record.idRequirement;
			return assembler.build();
		} catch (InvalidProtoException | IllegalArgumentException e) {
			// The cause is not attached; callers see only this message.
			throw new GeneralSecurityException("Parsing HmacKey failed");
		}
	}

	@Override
	public String extract(Object obj) {
		int classId = this.classId;
		Context context = (Context) obj;
		// 15, 16 and 17 pick c, b and d; any other classId uses a.
		switch (classId) {
			case 15:
				return FirebaseCommonRegistrar.c(context);
			case 16:
				return FirebaseCommonRegistrar.b(context);
			case 17:
				return FirebaseCommonRegistrar.d(context);
			default:
				return FirebaseCommonRegistrar.a(context);
		}
	}

	@Override
	public boolean isValid(Object obj) {
		// Each classId selects one validator and casts obj to the type it takes, so an obj of the
		// wrong type throws ClassCastException. 28 passes obj uncast, and every value not listed,
		// including 12 to 25, uses JsonParser.d with a String cast.
		switch (classId) {
			case 0:
				return DivTimerJsonParser.b((Long) obj);
			case 1:
				return DivTimerJsonParser.a((Long) obj);
			case 2:
				return DivTooltipJsonParser.a((Long) obj);
			case 3:
				return DivVideoJsonParser.b((Double) obj);
			case 4:
				return DivVideoJsonParser.c((Long) obj);
			case 5:
				return DivVideoJsonParser.a((Long) obj);
			case 6:
				return DivVideoSourceResolutionJsonParser.a((Long) obj);
			case 7:
				return DivVideoSourceResolutionJsonParser.b((Long) obj);
			case 8:
				return DivVisibilityActionJsonParser.a((Long) obj);
			case 9:
				return DivVisibilityActionJsonParser.c((Long) obj);
			case 10:
				return DivVisibilityActionJsonParser.b((Long) obj);
			case 11:
				return DivWrapContentSizeConstraintSizeJsonParser.a((Long) obj);
			case 26:
				return IndexDestinationJsonParser.a((Long) obj);
			case 27:
				return JsonFieldParser.a((String) obj);
			case 28:
				return JsonParser.b(obj);
			default:
				return JsonParser.d((String) obj);
		}
	}

	@Override
	public void onFailure(Exception exc) {
		FirebaseCrashlytics.a(exc);
	}

	@Override
	public void onReady(String token) {
		InMemoryTokenStorage.a(token);
	}

	@Override
	public ObjectInputStream provideObjectInputStream(InputStream stream) {
		return FileUtility.a(stream);
	}

	@Override
	public boolean report(String name) {
		// 21 selects a; every other value selects b.
		switch (classId) {
			case 21:
				return HistogramFilter.Companion.a(name);
			default:
				return HistogramFilter.Companion.b(name);
		}
	}

	@Override
	public Object then(Task task) {
		// 12 selects d; every other value selects c.
		switch (classId) {
			case 12:
				return FcmBroadcastProcessor.d(task);
			default:
				return FcmBroadcastProcessor.c(task);
		}
	}
}
