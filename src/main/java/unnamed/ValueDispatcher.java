/*
 * One object implements ten callback interfaces, and the int variant chosen at construction
 * selects the behaviour of the methods that switch on it. parseParameters turns serialized key
 * data into AES-CMAC, AES-EAX, AES-GCM, AES-GCM-SIV or ChaCha20-Poly1305 keys. Each of its
 * branches checks the type URL, parses the protobuf, requires version 0, validates sizes, maps the
 * output prefix type to a variant and builds the key. apply, construct and isValid also switch on
 * variant and forward to static helpers, while the other five methods ignore it.
 */
package unnamed;

import android.view.View;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.vungle.ads.internal.ui.AdActivity;
import com.yandex.div.histogram.CpuUsageHistogramReporter;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.Assert;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivAbsoluteEdgeInsetsJsonParser;
import com.yandex.div2.DivActionAnimatorStartJsonParser;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

// Shared implementation of several callbacks; the variant selects which behaviour applies.
public final class ValueDispatcher implements PrimitiveFactory, KeyDataParser, InsetsListener, ValueMapper, AssertionErrorHandler, ComponentRegistrarProcessor, ObjectConstructor, Cancelable, RecordTransform, ValueValidator {
   /**
    * Shared instance built with variant 0, so every variant switch takes its default branch. For
    * this instance, parseParameters expects a ChaCha20Poly1305 key, apply uses the Crashlytics
    * report sender, construct calls ConstructorConstructor.t and isValid calls
    * DivActionAnimatorStartJsonParser.a.
    */
   public static final ValueDispatcher INSTANCE = new ValueDispatcher(0);
   /**
    * Fixed per instance; only apply, parseParameters, construct and isValid read it, each with its
    * own case values and a default branch for all other values.
    */
   public final int variant;

   public ValueDispatcher(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object createKey(CryptoKey key) throws GeneralSecurityException {
      // Throws ClassCastException for any key that is not an AesCmacKeyValue.
      AesCmacKeyValue cmacKey = (AesCmacKeyValue)key;
      CmacPrimitive primitive = new CmacPrimitive(cmacKey);
      // The CMAC primitive is built from the key first and returned only if
      // FipsPolicy.isCompatible(1) holds; otherwise GeneralSecurityException is thrown and the
      // primitive is dropped.
      if (!FipsPolicy.isCompatible(1)) {
         throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
      }
      return primitive;
   }

   @Override
   public final Object apply(Object value) {
      Object result;
      // Variant 7 casts the value to com.applovin.impl.v4 and every other variant casts it to
      // CrashlyticsReport, so a value of the other type throws ClassCastException.
      switch(this.variant) {
      case 7:
         result = AppLovinNativeAdImpl.u((com.applovin.impl.v4)value);
         break;
      default:
         result = DataTransportCrashlyticsReportSender.a((CrashlyticsReport)value);
      }

      return result;
   }

   /**
    * Every branch throws IllegalArgumentException for a wrong type URL before parsing. It throws
    * GeneralSecurityException, or its subclass InvalidAlgorithmParameterException, for an
    * unparsable protobuf, a version other than 0, an unsupported size or an unknown output prefix
    * type.
    */
   @Override
   public final CryptoKey parseParameters(ProtoKeyData keyData) throws GeneralSecurityException {
      String typeUrl = keyData.typeUrl;
      Object value = keyData.value;
      AeadVariant prefixVariant;
      // Variant 3 parses AES-CMAC, 4 AES-EAX, 5 AES-GCM and 6 AES-GCM-SIV; every other variant,
      // including 0, parses ChaCha20-Poly1305.
      switch(this.variant) {
      case 3:
         if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
         }

         try {
            AesCmacKeyProto cmacProto = AesCmacKeyProto.parseFrom((ProtoBytes)value, ProtoRegistry.empty());
            if (cmacProto.getVersion() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            // The parameters builder starts with KeyVariant.CMAC_DEFAULT, which the mapped prefix
            // variant later replaces once the key size and the checked tag size are set.
            KeyBuilder paramsBuilder = new KeyBuilder(2, false);
            paramsBuilder.first = null;
            paramsBuilder.second = null;
            paramsBuilder.third = KeyVariant.CMAC_DEFAULT;
            paramsBuilder.setKeySizeBytes(cmacProto.getKeyValue().size());
            int tagSize = cmacProto.getParams().getTagSize();
            // Tag sizes from 10 to 16 bytes inclusive pass; 9 or 17, for example, throws with the
            // size appended to the message.
            if (tagSize < 10 || 16 < tagSize) {
               throw new GeneralSecurityException(StringUtil.appendNumber(tagSize, "Invalid tag size for AesCmacParameters: "));
            }

            paramsBuilder.second = tagSize;
            // This branch takes the variant from CmacVariantMapper instead of the ordinal switch
            // that the other branches use.
            paramsBuilder.third = CmacVariantMapper.fromPrefixType((PrefixType)keyData.outputPrefixType);
            AesCmacParams params = paramsBuilder.buildAesCmacParameters();
            // A second builder combines the built parameters, the key bytes wrapped in KeyMaterial
            // and the optional id requirement into the key.
            KeyBuilder keyBuilder = new KeyBuilder(1, false);
            keyBuilder.second = null;
            keyBuilder.third = null;
            keyBuilder.first = params;
            byte[] keyBytes = cmacProto.getKeyValue().toByteArray();
            keyBuilder.second = new KeyMaterial(ByteArrays.copyOf(keyBytes), 20);
            keyBuilder.third = (Integer)keyData.idRequirement;
            return keyBuilder.buildAesCmacKey();
         } catch (InvalidProtoException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
         }
      case 4:
         if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
         }

         try {
            AesEaxKeyProto eaxProto = AesEaxKeyProto.parseFrom((ProtoBytes)value, ProtoRegistry.empty());
            if (eaxProto.getVersion() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            AeadVariant eaxVariant = AeadVariant.EAX_NO_PREFIX;
            int keySize = eaxProto.getKeyValue().size();
            int ivSize;
            // Key sizes 16, 24 and 32 pass and any other size, such as 20, throws
            // InvalidAlgorithmParameterException; both accepted paths then read the IV size.
            if (keySize != 16) {
               if (keySize != 24 && keySize != 32) {
                  throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
               }

               ivSize = eaxProto.getParams().getIvSize();
            } else {
               ivSize = eaxProto.getParams().getIvSize();
            }

            // The IV must be 12 or 16 bytes, while the tag size given to AesEaxParams is fixed at
            // 16.
            if (ivSize != 12 && ivSize != 16) {
               throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
            }

            PrefixType prefixType = (PrefixType)keyData.outputPrefixType;
            // Ordinal 1 selects the TINK variant, 2 and 4 select CRUNCHY, and 3 keeps the
            // NO_PREFIX default; any other ordinal, such as 0, throws with the prefix type's
            // number.
            int ordinal = prefixType.ordinal();
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                     }

                     eaxVariant = AeadVariant.EAX_CRUNCHY;
                  }
               } else {
                  eaxVariant = AeadVariant.EAX_CRUNCHY;
               }
            } else {
               eaxVariant = AeadVariant.EAX_TINK;
            }

            AesEaxParams params = new AesEaxParams(keySize, ivSize, 16, eaxVariant);
            KeyBuilder keyBuilder = new KeyBuilder(3, false);
            keyBuilder.second = null;
            keyBuilder.third = null;
            keyBuilder.first = params;
            byte[] keyBytes = eaxProto.getKeyValue().toByteArray();
            KeyMaterial material = new KeyMaterial(ByteArrays.copyOf(keyBytes), 20);
            keyBuilder.second = material;
            keyBuilder.third = (Integer)keyData.idRequirement;
            return keyBuilder.buildAesEaxKey();
         } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
         }
      case 5:
         if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
         }

         try {
            AesGcmKeyProto gcmProto = AesGcmKeyProto.parseFrom((ProtoBytes)value, ProtoRegistry.empty());
            if (gcmProto.getVersion() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            KeyVariant gcmVariant = KeyVariant.GCM_NO_PREFIX;
            int keySize = gcmProto.getKeyValue().size();
            // GCM accepts the same three AES key sizes as EAX but reads no IV size from the
            // protobuf; AesGcmParams always gets 12 for the IV and 16 for the tag.
            if (keySize != 16 && keySize != 24 && keySize != 32) {
               throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
            }

            PrefixType prefixType = (PrefixType)keyData.outputPrefixType;
            // Uses the same ordinal mapping as the EAX branch, producing GCM variants.
            int ordinal = prefixType.ordinal();
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                     }

                     gcmVariant = KeyVariant.GCM_CRUNCHY;
                  }
               } else {
                  gcmVariant = KeyVariant.GCM_CRUNCHY;
               }
            } else {
               gcmVariant = KeyVariant.GCM_TINK;
            }

            AesGcmParams params = new AesGcmParams(keySize, 12, 16, gcmVariant);
            KeyBuilder keyBuilder = new KeyBuilder(4, false);
            keyBuilder.second = null;
            keyBuilder.third = null;
            keyBuilder.first = params;
            byte[] keyBytes = gcmProto.getKeyValue().toByteArray();
            KeyMaterial material = new KeyMaterial(ByteArrays.copyOf(keyBytes), 20);
            keyBuilder.second = material;
            keyBuilder.third = (Integer)keyData.idRequirement;
            return keyBuilder.buildAesGcmKey();
         } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
         }
      case 6:
         if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
         }

         try {
            AesGcmSivKeyProto sivProto = AesGcmSivKeyProto.parseFrom((ProtoBytes)value, ProtoRegistry.empty());
            if (sivProto.getVersion() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            AeadVariant sivVariant = AeadVariant.GCM_SIV_NO_PREFIX;
            int keySize = sivProto.getKeyValue().size();
            // GCM-SIV rejects 24-byte keys, so only 16 and 32 pass, and AesGcmSivParams takes only
            // the key size and the variant.
            if (keySize != 16 && keySize != 32) {
               throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
            }

            PrefixType prefixType = (PrefixType)keyData.outputPrefixType;
            int ordinal = prefixType.ordinal();
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                     }

                     sivVariant = AeadVariant.GCM_SIV_CRUNCHY;
                  }
               } else {
                  sivVariant = AeadVariant.GCM_SIV_CRUNCHY;
               }
            } else {
               sivVariant = AeadVariant.GCM_SIV_TINK;
            }

            AesGcmSivParams params = new AesGcmSivParams(keySize, sivVariant);
            KeyBuilder keyBuilder = new KeyBuilder(5, false);
            keyBuilder.second = null;
            keyBuilder.third = null;
            keyBuilder.first = params;
            byte[] keyBytes = sivProto.getKeyValue().toByteArray();
            KeyMaterial material = new KeyMaterial(ByteArrays.copyOf(keyBytes), 20);
            keyBuilder.second = material;
            keyBuilder.third = (Integer)keyData.idRequirement;
            return keyBuilder.buildAesGcmSivKey();
         } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
         }
      default:
         if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
         }

         try {
            ChaCha20Poly1305KeyProto chachaProto = ChaCha20Poly1305KeyProto.parseFrom((ProtoBytes)value, ProtoRegistry.empty());
            if (chachaProto.getVersion() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            // ChaCha20-Poly1305 checks no key size here. Ordinal 3 must set CHACHA_NO_PREFIX
            // explicitly because prefixVariant has no default, and ChaChaKeys.create builds the
            // key without a KeyBuilder.
            PrefixType prefixType = (PrefixType)keyData.outputPrefixType;
            int ordinal = prefixType.ordinal();
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal == 3) {
                     prefixVariant = AeadVariant.CHACHA_NO_PREFIX;
                  } else {
                     if (ordinal != 4) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                     }

                     prefixVariant = AeadVariant.CHACHA_CRUNCHY;
                  }
               } else {
                  prefixVariant = AeadVariant.CHACHA_CRUNCHY;
               }
            } else {
               prefixVariant = AeadVariant.CHACHA_TINK;
            }

            byte[] keyBytes = chachaProto.getKeyValue().toByteArray();
            KeyMaterial material = new KeyMaterial(ByteArrays.copyOf(keyBytes), 20);
            return ChaChaKeys.create(prefixVariant, material, (Integer)keyData.idRequirement);
         } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
         }
      }
   }

   @Override
   public final void cancel() {
      // Ignores the variant and always calls CpuUsageHistogramReporter.NoOp.a.
      CpuUsageHistogramReporter.NoOp.a();
   }

   @Override
   public final Object construct() {
      // Variants 11 to 18 each call a different ConstructorConstructor helper, and any other
      // variant uses t.
      switch(this.variant) {
      case 11:
         return ConstructorConstructor.p();
      case 12:
         return ConstructorConstructor.c();
      case 13:
         return ConstructorConstructor.j();
      case 14:
         return ConstructorConstructor.a();
      case 15:
         return ConstructorConstructor.h();
      case 16:
         return ConstructorConstructor.b();
      case 17:
         return ConstructorConstructor.l();
      case 18:
         return ConstructorConstructor.r();
      default:
         return ConstructorConstructor.t();
      }
   }

   @Override
   public final void handleError(AssertionError error) {
      // Passes every assertion error to Assert.a, whatever the variant.
      Assert.a(error);
   }

   @Override
   public final boolean isValid(Object value) {
      // The value is cast to Long before the switch, so a value that is not a Long throws
      // ClassCastException for every variant. Variants 24 to 27 use
      // DivAbsoluteEdgeInsetsJsonParser, and 28 and all other variants use
      // DivActionAnimatorStartJsonParser.
      Long number = (Long)value;
      boolean valid;
      switch(this.variant) {
      case 24:
         valid = DivAbsoluteEdgeInsetsJsonParser.c(number);
         break;
      case 25:
         valid = DivAbsoluteEdgeInsetsJsonParser.d(number);
         break;
      case 26:
         valid = DivAbsoluteEdgeInsetsJsonParser.b(number);
         break;
      case 27:
         valid = DivAbsoluteEdgeInsetsJsonParser.a(number);
         break;
      case 28:
         valid = DivActionAnimatorStartJsonParser.b(number);
         break;
      default:
         valid = DivActionAnimatorStartJsonParser.a(number);
      }

      return valid;
   }

   @Override
   public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
      // Ignores the variant and returns whatever AdActivity.a yields for the view and insets.
      return AdActivity.a(view, insets);
   }

   @Override
   public final List processRegistrar(ComponentRegistrar registrar) {
      // Returns the registrar's component list as it is, with no filtering or change.
      return registrar.getComponents();
   }
}
